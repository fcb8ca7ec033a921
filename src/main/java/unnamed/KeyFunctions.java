package unnamed;

/**
 * Shrunk lambdas. Kind 7 makes the MacPrimitive of an HmacKey (createPrimitive); kind 0 wraps a
 * keyset into its HybridEncrypter (wrap, through CryptoKey.wrapPrimitiveSet).
 */
public class KeyFunctions implements PrimitiveFactory {
    public KeyFunctions(int kind) {
    }

    @Override
    public Object createPrimitive(CryptoKey key) {
        return new MacPrimitive();
    }

    public Object wrap(PrimitiveKeyset keyset) {
        return new HybridEncrypter() {
        };
    }
}
