/*
 * Keys a lookup by a key class and a primitive class together: equals and hashCode both use the
 * two classes, so one key class with two primitive classes makes two distinct keys.
 */
package unnamed;

/**
 * A key class asked for as a primitive class: the lookup key of PrimitiveRegistry.
 */
public final class ConstructorKey {
    private final Class keyClass;
    private final Class primitiveClass;

    public ConstructorKey(Class keyClass, Class primitiveClass) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstructorKey && ((ConstructorKey) other).keyClass.equals(keyClass) && ((ConstructorKey) other).primitiveClass.equals(primitiveClass);
    }

    @Override
    public int hashCode() {
        // Thirty-one times the key class hash plus the primitive class hash, which agrees with
        // equals.
        return keyClass.hashCode() * 31 + primitiveClass.hashCode();
    }

    @Override
    public String toString() {
        // For example, "AesCmacKey with primitive type CmacPrimitive".
        return keyClass.getSimpleName() + " with primitive type " + primitiveClass.getSimpleName();
    }
}
