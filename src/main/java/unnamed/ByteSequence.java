package unnamed;

import com.google.protobuf.ByteString;

/**
 * Key bytes; the same unchanging bytes as ProtoBytes.
 */
public final class ByteSequence extends ProtoBytes {
    private ByteSequence(ByteString bytes) {
        super(bytes);
    }

    public static ByteSequence copyFrom(byte[] bytes) {
        return new ByteSequence(ByteString.copyFrom(bytes));
    }
}
