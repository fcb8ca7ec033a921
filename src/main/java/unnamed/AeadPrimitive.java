/*
 * Declares no methods, so it serves only as a type to name.
 */
package unnamed;

public interface AeadPrimitive {
}
