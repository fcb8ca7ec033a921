package unnamed;

public abstract class AbstractMessageFactory {
    public final bo0 registry;
    public final SchemaSource schemaSource;

    public AbstractMessageFactory(bo0 registry, SchemaSource schemaSource) {
        this.registry = registry;
        this.schemaSource = schemaSource;
    }
}
