package unnamed;

/**
 * Kind 0: wraps a keyset into its HybridDecrypter (through KeysetWrapping.wrapPrimitiveSet).
 */
public final class HybridFunctions extends KeyFunctions {
    public HybridFunctions(int kind) {
        super(kind);
    }

    @Override
    public Object wrap(PrimitiveKeyset keyset) {
        return new HybridDecrypter() {
        };
    }
}
