package unnamed;

/** The same pair as KeyValue, under its second name. */
public final class NamedValue extends KeyValue {
    public NamedValue(Object key, Object value) {
        super(key, value);
    }
}
