/*
 * Builds AES-CMAC key messages: newBuilder wraps a fresh instance in a ProtoBuilder, and the
 * static setters write key_value and params into a given message.
 */
package unnamed;

/**
 * Tink's AesCmacKey: version = 1, key_value = 2, params = 3.
 */
public final class AesCmacKeyProto extends ProtoMessage {
    public static MessageBuilder newBuilder() {
        return new ProtoBuilder(new AesCmacKeyProto());
    }

    public static void setKeyValue(AesCmacKeyProto message, ProtoBytes keyValue) {
        message.set(2, keyValue);
    }

    public static void setParams(AesCmacKeyProto message, AesCmacParamsProto params) {
        message.set(3, params);
    }
}
