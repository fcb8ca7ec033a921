package unnamed;

/**
 * A MessageChannel's message handler: the callback and kind it was made with (28 for the
 * resolveSignIn channel). MessageChannel.setMessageHandler keeps it in the messenger's handlers.
 */
public final class HandlerAdapter {
    public final ResultCallback callback;
    public final int kind;

    public HandlerAdapter(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
