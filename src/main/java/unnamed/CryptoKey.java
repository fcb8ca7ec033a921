package unnamed;

/**
 * A key. The shrinker also moved the keyset wrapping here.
 */
public abstract class CryptoKey {
    /** The one primitive that serves a whole keyset, as the wrapping function makes it. */
    public static Object wrapPrimitiveSet(PrimitiveKeyset keyset, KeyFunctions wrapping) {
        return wrapping.wrap(keyset);
    }
}
