package unnamed;

/**
 * A value made by its supplier once, on first use.
 */
public final class LazyValue {
    public ValueSupplier supplier;
    public Object value;

    public LazyValue(ValueSupplier supplier) {
        this.supplier = supplier;
    }

    public synchronized Object getValue() {
        if (supplier != null) {
            value = supplier.get();
            supplier = null;
        }
        return value;
    }
}
