/*
 * Abstract base with no members; EciesParameters and AesCmacParameters extend it.
 */
package unnamed;

public abstract class CryptoParameters {
}
