/*
 * Interface with no methods; LegacyHybridEncrypt implements it and KeyFunctions.wrap returns one.
 */
package unnamed;

public interface HybridEncrypter {
}
