package unnamed;

/**
 * Kind 17 makes the PigeonCodec of MultiFactorResolverApi's channels.
 */
public final class SelectorFunction implements ValueSupplier {
    public final int kind;

    public SelectorFunction(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        return new PigeonCodec();
    }
}
