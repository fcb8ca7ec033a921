/*
 * An enum whose single constant, INSTANCE, is its one shared value.
 */
package unnamed;

public enum FooterSerializer {
    INSTANCE
}
