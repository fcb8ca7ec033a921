/*
 * Parses an HMAC key format message. child supplies an HmacParamsProto for field 1, so the params
 * parse as that type and getParams can cast to it; key size and version come from fields 2 and 3.
 */
package unnamed;

/**
 * Tink's HmacKeyFormat: params = 1, key_size = 2, version = 3.
 */
public final class HmacKeyFormatProto extends ProtoMessage {
    public static HmacKeyFormatProto parseFrom(ProtoBytes bytes, ProtoExtensions extensions) throws InvalidProtoException {
        return (HmacKeyFormatProto) parse(new HmacKeyFormatProto(), bytes);
    }

    @Override
    ProtoMessage child(int number) {
        return number == 1 ? new HmacParamsProto() : null;
    }

    public HmacParamsProto getParams() {
        return (HmacParamsProto) getMessage(1);
    }

    public int getKeySize() {
        return getInt(2);
    }

    public int getVersion() {
        return getInt(3);
    }
}
