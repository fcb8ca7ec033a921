/*
 * Protobuf message for an HMAC key, read and written through ProtoMessage's field map; field 2
 * holds a nested HmacParamsProto and field 3 the raw key bytes.
 */
package unnamed;

/**
 * Tink's HmacKey: version = 1, params = 2, key_value = 3.
 */
public final class HmacKeyProto extends ProtoMessage {
    private static final HmacKeyProto DEFAULT = new HmacKeyProto();

    public static HmacKeyProto getDefaultInstance() {
        return DEFAULT;
    }

    /**
     * extensions is not used; parse fills a fresh instance, and child makes field 2 decode as an
     * HmacParamsProto instead of plain bytes.
     */
    public static HmacKeyProto parseFrom(ProtoBytes bytes, ProtoExtensions extensions) throws InvalidProtoException {
        return (HmacKeyProto) parse(new HmacKeyProto(), bytes);
    }

    @Override
    ProtoMessage child(int number) {
        // Every field but 2 stays ProtoBytes or Integer, and an unset field 2 reads as a new empty
        // HmacParamsProto.
        return number == 2 ? new HmacParamsProto() : null;
    }

    public static MessageBuilder newBuilder() {
        return new ProtoBuilder(new HmacKeyProto());
    }

    public static void setParams(HmacKeyProto message, HmacParamsProto params) {
        message.set(2, params);
    }

    public static void setKeyValue(HmacKeyProto message, ProtoBytes keyValue) {
        message.set(3, keyValue);
    }

    public int getVersion() {
        return getInt(1);
    }

    public HmacParamsProto getParams() {
        return (HmacParamsProto) getMessage(2);
    }

    public ProtoBytes getKeyValue() {
        return getBytes(3);
    }
}
