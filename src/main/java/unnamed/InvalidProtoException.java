package unnamed;

/**
 * Bytes that are not a valid protobuf message.
 */
public final class InvalidProtoException extends Exception {
    public InvalidProtoException(Throwable cause) {
        super(cause);
    }
}
