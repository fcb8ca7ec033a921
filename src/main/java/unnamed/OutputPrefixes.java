package unnamed;

import java.nio.ByteBuffer;

/**
 * The prefix of a key's outputs: none for RAW, else a start byte (1 for TINK, 0 otherwise) and the
 * key id, big-endian.
 */
public final class OutputPrefixes {
    private final byte[] bytes;

    private OutputPrefixes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static OutputPrefixes forType(OutputPrefixTypeProto type, Integer id) {
        if (type == OutputPrefixTypeProto.RAW) {
            return new OutputPrefixes(new byte[0]);
        }
        return new OutputPrefixes(ByteBuffer.allocate(5).put((byte) (type == OutputPrefixTypeProto.TINK ? 1 : 0)).putInt(id).array());
    }

    public byte[] toBytes() {
        return bytes.clone();
    }
}
