/*
 * Holds a ByteSequence of key material; SerializationFunctions fills one from an HMAC key proto's
 * bytes.
 */
package unnamed;

/**
 * Secret key bytes.
 */
public final class SecretBytes {
    public final ByteSequence bytes;

    public SecretBytes(ByteSequence bytes) {
        this.bytes = bytes;
    }
}
