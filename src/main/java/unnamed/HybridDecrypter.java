/*
 * Interface with no methods; HybridFunctions.wrap returns an anonymous implementation.
 */
package unnamed;

public interface HybridDecrypter {
}
