/*
 * newBuilder wraps a fresh message in a ProtoBuilder, and setTagSize writes the size into an
 * existing message.
 */
package unnamed;

/**
 * Tink's AesCmacParams: tag_size = 1.
 */
public final class AesCmacParamsProto extends ProtoMessage {
    public static MessageBuilder newBuilder() {
        return new ProtoBuilder(new AesCmacParamsProto());
    }

    public static void setTagSize(AesCmacParamsProto message, int tagSize) {
        message.set(1, tagSize);
    }
}
