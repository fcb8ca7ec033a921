package unnamed;

import java.security.GeneralSecurityException;

/**
 * Makes primitives of one class from serialized keys of one type URL.
 */
public final class LegacyKeyManager {
    public final Class primitiveClass;
    public final String typeUrl;

    public LegacyKeyManager(int version, Class primitiveClass, String typeUrl) {
        this.primitiveClass = primitiveClass;
        this.typeUrl = typeUrl;
    }

    /** The key, taken as a legacy key of unknown material, goes to its registered constructor. */
    public Object newPrimitive(ProtoBytes value) throws GeneralSecurityException {
        LegacyProtoKey key = new LegacyProtoKey(SerializedKey.create(typeUrl, value, null, OutputPrefixTypeProto.RAW, null));
        return PrimitiveRegistry.INSTANCE.primitive(key, primitiveClass);
    }
}
