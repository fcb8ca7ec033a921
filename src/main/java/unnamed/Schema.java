package unnamed;

/**
 * A map field's shape: key type, value type and the value's default.
 */
public final class Schema {
    public final FieldTypes keyType;
    public final FieldTypes valueType;
    public final Object defaultValue;

    public Schema(FieldTypes keyType, FieldTypes valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
