/*
 * Holds primitive constructors and wrappers as an immutable snapshot inside an AtomicReference.
 * Lookups read the current snapshot without locking. Registrations are synchronized: each copies
 * the snapshot into a builder, changes the builder and publishes a new snapshot. Because of this,
 * readers never see a half-applied update.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry {
    public static final PrimitiveRegistry INSTANCE = new PrimitiveRegistry();
    /**
     * Always holds a RegistrySnapshot, which is replaced whole and never mutated in place.
     */
    public final AtomicReference registry;

    public PrimitiveRegistry() {
        RegistryBuilder builder = new RegistryBuilder();
        builder.constructors = new HashMap();
        builder.wrappers = new HashMap();
        RegistrySnapshot snapshot = new RegistrySnapshot(builder);
        this.registry = new AtomicReference(snapshot);
    }

    public final Object primitive(CryptoKey key, Class cls) throws GeneralSecurityException {
        RegistrySnapshot snapshot = (RegistrySnapshot) this.registry.get();
        // The lookup key is the key's runtime class plus the requested class, for example HmacKey
        // asked for as MacPrimitive. A missing pair throws; otherwise the entry's factory builds
        // the primitive.
        ConstructorKey constructorKey = new ConstructorKey(key.getClass(), cls);
        HashMap constructors = snapshot.constructors;
        if (!constructors.containsKey(constructorKey)) {
            throw new GeneralSecurityException(Texts.join("No PrimitiveConstructor for ", String.valueOf(constructorKey), " available, see https://developers.google.com/tink/faq/registration_errors"));
        }
        return ((PrimitiveConstructorEntry) constructors.get(constructorKey)).factory.createPrimitive(key);
    }

    public final synchronized void registerWrapper(WrapperDescriptor wrapper) throws GeneralSecurityException {
        RegistrySnapshot snapshot = (RegistrySnapshot) this.registry.get();
        RegistryBuilder builder = new RegistryBuilder(snapshot);
        HashMap wrappers = builder.wrappers;
        Class cls;
        // The wrapper's kind fixes which primitive class it is stored under; any kind above 4 maps
        // to MacPrimitive.
        switch (wrapper.kind) {
            case 0:
                cls = AeadPrimitive.class;
                break;
            case 1:
                cls = DeterministicAeadPrimitive.class;
                break;
            case 2:
                cls = HybridDecrypter.class;
                break;
            case 3:
                cls = HybridEncrypter.class;
                break;
            case 4:
                cls = ChunkedMacPrimitive.class;
                break;
            default:
                cls = MacPrimitive.class;
                break;
        }
        if (wrappers.containsKey(cls)) {
            WrapperDescriptor existing = (WrapperDescriptor) wrappers.get(cls);
            // Re-registering is allowed only with an equal wrapper, checked in both directions. An
            // equal duplicate leaves the map unchanged but still publishes a fresh snapshot.
            if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type".concat(String.valueOf(cls)));
            }
        } else {
            wrappers.put(cls, wrapper);
        }
        RegistrySnapshot updated = new RegistrySnapshot(builder);
        this.registry.set(updated);
    }

    public final synchronized void registerConstructor(PrimitiveConstructorEntry constructor) throws GeneralSecurityException {
        RegistrySnapshot snapshot = (RegistrySnapshot) this.registry.get();
        RegistryBuilder builder = new RegistryBuilder(snapshot);
        // Handling of duplicate constructors is left to addConstructor.
        builder.addConstructor(constructor);
        RegistrySnapshot updated = new RegistrySnapshot(builder);
        this.registry.set(updated);
    }
}
