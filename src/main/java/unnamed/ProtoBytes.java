/*
 * Wraps a ByteString so messages can hold byte fields; copyFrom copies a slice of an array, and
 * toByteArray returns a new array each call.
 */
package unnamed;

import com.google.protobuf.ByteString;

/**
 * Unchanging bytes, kept in protobuf's ByteString.
 */
public abstract class ProtoBytes {
    /**
     * Package-private so ProtoMessage can write it straight to the wire.
     */
    final ByteString bytes;

    ProtoBytes(ByteString bytes) {
        this.bytes = bytes;
    }

    /**
     * Copies length bytes from offset, so later writes to the source array do not change the
     * result.
     */
    public static LiteralProtoBytes copyFrom(byte[] bytes, int offset, int length) {
        return new LiteralProtoBytes(ByteString.copyFrom(bytes, offset, length));
    }

    public final int size() {
        return bytes.size();
    }

    public final byte[] toByteArray() {
        return bytes.toByteArray();
    }
}
