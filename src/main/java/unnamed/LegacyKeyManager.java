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

    /** The key, parsed (RAW, no id) into its typed key, goes to that key's registered constructor. */
    public Object newPrimitive(ProtoBytes value) throws GeneralSecurityException {
        KeyParser parser;
        if (typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            parser = HmacRegistrations.HMAC_KEY_PARSER;
        } else if (typeUrl.equals("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPublicKey")) {
            parser = new ProtoKeySerializer(2);
        } else {
            throw new GeneralSecurityException("No key parser for " + typeUrl);
        }
        CryptoKey key = parser.parseKey(SerializedKey.create(typeUrl, value, null, OutputPrefixTypeProto.RAW, null));
        return PrimitiveRegistry.INSTANCE.primitive(key, primitiveClass);
    }
}
