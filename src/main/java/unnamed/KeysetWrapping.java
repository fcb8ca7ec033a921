package unnamed;

/**
 * CryptoKey.wrapPrimitiveSet under a second name.
 */
public abstract class KeysetWrapping extends CryptoKey {
}
