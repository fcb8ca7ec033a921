package unnamed;

/**
 * The message codec of the firebase_auth pigeon channels.
 */
public final class PigeonCodec {
}
