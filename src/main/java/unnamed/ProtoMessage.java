package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

/**
 * A protobuf message held as its fields by number: Integer (varint or enum), ProtoBytes or a nested
 * ProtoMessage. protobuf-javalite writes and reads the wire format; zero and empty values are left
 * out, as in proto3. As in protobuf-javalite, a field read in another wire type than its own is
 * unknown: its getter answers the field's default.
 */
public class ProtoMessage implements Cloneable {
    TreeMap fields = new TreeMap();

    final void set(int number, Object value) {
        fields.put(number, value);
    }

    final int getInt(int number) {
        Object value = fields.get(number);
        return value instanceof Integer ? (Integer) value : 0;
    }

    final ProtoBytes getBytes(int number) {
        Object value = fields.get(number);
        return value instanceof ProtoBytes ? (ProtoBytes) value : new LiteralProtoBytes(ByteString.EMPTY);
    }

    /** A nested message, or an empty one when the field is unset or not a message. */
    final ProtoMessage getMessage(int number) {
        Object value = fields.get(number);
        return value instanceof ProtoMessage ? (ProtoMessage) value : child(number);
    }

    /** A new empty message for a nested message field; null for a bytes field. */
    ProtoMessage child(int number) {
        return null;
    }

    final ProtoMessage copy() {
        try {
            ProtoMessage copy = (ProtoMessage) clone();
            copy.fields = new TreeMap(fields);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final ProtoBytes toByteString() {
        ByteString.Output out = ByteString.newOutput();
        CodedOutputStream coded = CodedOutputStream.newInstance(out);
        try {
            for (Object item : fields.entrySet()) {
                Map.Entry field = (Map.Entry) item;
                int number = (Integer) field.getKey();
                Object value = field.getValue();
                if (value instanceof ProtoMessage) {
                    coded.writeBytes(number, ((ProtoMessage) value).toByteString().bytes);
                } else if (value instanceof ProtoBytes) {
                    if (((ProtoBytes) value).size() != 0) {
                        coded.writeBytes(number, ((ProtoBytes) value).bytes);
                    }
                } else if ((Integer) value != 0) {
                    coded.writeUInt32(number, (Integer) value);
                }
            }
            coded.flush();
        } catch (IOException e) {
            // ByteString.Output keeps everything in memory and never fails.
            throw new IllegalStateException(e);
        }
        return new LiteralProtoBytes(out.toByteString());
    }

    /** Reads bytes into message; unknown wire types are skipped. */
    static ProtoMessage parse(ProtoMessage message, ProtoBytes bytes) throws InvalidProtoException {
        try {
            CodedInputStream in = bytes.bytes.newCodedInput();
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                int number = WireFormat.getTagFieldNumber(tag);
                int wireType = WireFormat.getTagWireType(tag);
                if (wireType == WireFormat.WIRETYPE_VARINT) {
                    message.set(number, in.readUInt32());
                } else if (wireType == WireFormat.WIRETYPE_LENGTH_DELIMITED) {
                    ProtoBytes value = new LiteralProtoBytes(in.readBytes());
                    ProtoMessage child = message.child(number);
                    message.set(number, child == null ? value : parse(child, value));
                } else {
                    in.skipField(tag);
                }
            }
            return message;
        } catch (IOException e) {
            throw new InvalidProtoException(e);
        }
    }
}
