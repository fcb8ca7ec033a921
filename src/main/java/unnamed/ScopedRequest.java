package unnamed;

/**
 * A request whose attachment, when set, is carried onto its result or its ScopedException.
 */
public final class ScopedRequest {
    public Object attachment;
}
