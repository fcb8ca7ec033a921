package unnamed;

/**
 * The empty message that a schema's values default to.
 */
public final class SchemaDefaults extends ProtoMessage {
    private static final SchemaDefaults DEFAULT = new SchemaDefaults();

    public static SchemaDefaults getDefault() {
        return DEFAULT;
    }
}
