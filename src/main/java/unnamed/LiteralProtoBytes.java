/*
 * Concrete ProtoBytes over a given ByteString, made by ProtoBytes.copyFrom and ProtoMessage.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class LiteralProtoBytes extends ProtoBytes {
    LiteralProtoBytes(ByteString bytes) {
        super(bytes);
    }
}
