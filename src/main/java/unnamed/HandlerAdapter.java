package unnamed;

/**
 * A MessageChannel's message handler; kind 28 hands resolveSignIn messages to callback.
 */
public final class HandlerAdapter {
    public final ResultCallback callback;
    public final int kind;

    public HandlerAdapter(ResultCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
