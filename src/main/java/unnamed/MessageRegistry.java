/*
 * Interface without any methods, usable only as a type.
 */
package unnamed;

public interface MessageRegistry {
}
