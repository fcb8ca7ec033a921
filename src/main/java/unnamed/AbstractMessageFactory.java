/*
 * Holds a message registry and a schema source, both set once in the constructor, for subclasses
 * to share.
 */
package unnamed;

public abstract class AbstractMessageFactory {
    public final MessageRegistry registry;
    public final SchemaSource schemaSource;

    public AbstractMessageFactory(MessageRegistry registry, SchemaSource schemaSource) {
        this.registry = registry;
        this.schemaSource = schemaSource;
    }
}
