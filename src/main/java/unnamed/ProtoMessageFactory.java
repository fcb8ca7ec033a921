package unnamed;

/**
 * Adds no behaviour and passes both arguments straight to the superclass.
 */
public final class ProtoMessageFactory extends AbstractMessageFactory {
    public ProtoMessageFactory(MessageRegistry registry, SchemaSource schemaSource) {
        super(registry, schemaSource);
    }
}
