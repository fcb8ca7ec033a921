package unnamed;

/**
 * Builds primitives of primitiveClass from keys of keyClass through factory.
 */
public final class PrimitiveConstructorEntry {
    public final Class keyClass;
    public final Class primitiveClass;
    public final PrimitiveFactory factory;

    public PrimitiveConstructorEntry(Class keyClass, Class primitiveClass, PrimitiveFactory factory) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.factory = factory;
    }
}
