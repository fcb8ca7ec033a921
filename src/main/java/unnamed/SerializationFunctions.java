package unnamed;

/**
 * Shrunk lambdas; kind 14 is the HMAC key parser, of which no member is called.
 */
public final class SerializationFunctions {
    public SerializationFunctions(int kind) {
    }
}
