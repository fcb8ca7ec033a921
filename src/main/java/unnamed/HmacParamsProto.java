/*
 * Reads and writes the hash and tag size of HMAC parameters; setHash stores the enum's ordinal in
 * field 1, so ordinals serve as wire numbers.
 */
package unnamed;

/**
 * Tink's HmacParams: hash = 1, tag_size = 2.
 */
public final class HmacParamsProto extends ProtoMessage {
    public static MessageBuilder newBuilder() {
        return new ProtoBuilder(new HmacParamsProto());
    }

    public static void setHash(HmacParamsProto message, HashTypeProto hash) {
        message.set(1, hash.ordinal());
    }

    public static void setTagSize(HmacParamsProto message, int tagSize) {
        message.set(2, tagSize);
    }

    /** null for a number that no HashTypeProto has (protobuf's UNRECOGNIZED). */
    public HashTypeProto getHash() {
        int number = getInt(1);
        // An unset field reads 0 and gives values()[0]; a negative or too-large number gives null.
        return number >= 0 && number < HashTypeProto.values().length ? HashTypeProto.values()[number] : null;
    }

    public int getTagSize() {
        return getInt(2);
    }
}
