/*
 * Single-constant enum, so INSTANCE is the one value of this type.
 */
package unnamed;

public enum TrailerSerializer {
    INSTANCE
}
