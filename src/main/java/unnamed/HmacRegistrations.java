/*
 * Builds the HMAC registration objects once, at class load. They are constructor entries mapping
 * HmacKey to chunked and plain MAC primitives, a legacy key manager for the HMAC type URL, and
 * parameter serializer and parser objects.
 */
package unnamed;

public abstract class HmacRegistrations {
    public static final PrimitiveConstructorEntry MAC_PRIMITIVE_WRAPPER;
    public static final PrimitiveConstructorEntry HMAC_KEY_PRIMITIVE_WRAPPER;
    public static final LegacyKeyManager HMAC_KEY_MANAGER;
    public static final ParametersSerializer HMAC_KEY_PARAMETERS_SERIALIZER;
    public static final SerializationFunctions HMAC_KEY_PARSER;
    public static final int SUPPORTED_VERSION;

    static {
        // ProtoKeySerializer.createPrimitive has no case 7, so it takes its default HMAC branch.
        MAC_PRIMITIVE_WRAPPER = new PrimitiveConstructorEntry(HmacKey.class, ChunkedMacPrimitive.class, new ProtoKeySerializer(7));
        HMAC_KEY_PRIMITIVE_WRAPPER = new PrimitiveConstructorEntry(HmacKey.class, MacPrimitive.class, new KeyFunctions(7));
        HmacKeyProto.getDefaultInstance();
        HMAC_KEY_MANAGER = new LegacyKeyManager(2, MacPrimitive.class, "type.googleapis.com/google.crypto.tink.HmacKey");
        HMAC_KEY_PARAMETERS_SERIALIZER = new ParametersSerializer();
        HMAC_KEY_PARSER = new SerializationFunctions(14);
        SUPPORTED_VERSION = 2;
    }
}
