package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

/**
 * The changeable maps behind a RegistrySnapshot: constructor entries by ConstructorKey, wrappers by
 * primitive class.
 */
public final class RegistryBuilder {
    public HashMap constructors;
    public HashMap wrappers;

    public RegistryBuilder() {
    }

    public RegistryBuilder(RegistrySnapshot snapshot) {
        this.constructors = new HashMap(snapshot.constructors);
        this.wrappers = new HashMap(snapshot.wrappers);
    }

    /** A second entry for the same key class and primitive class is refused unless it is equal. */
    public void addConstructor(PrimitiveConstructorEntry entry) throws GeneralSecurityException {
        ConstructorKey key = new ConstructorKey(entry.keyClass, entry.primitiveClass);
        Object existing = constructors.get(key);
        if (existing != null && !existing.equals(entry)) {
            throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + key);
        }
        constructors.put(key, entry);
    }
}
