/*
 * Runnable that captures a dispatcher, a source, a timestamp and a callback and hands them back on
 * run. kind chooses the target: 0 calls dispatch, and any other value calls dispatchAlternate with
 * the same three arguments.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    public final Callback callback;
    public final int kind;
    public final Dispatcher owner;
    public final Source source;
    public final long timestamp;

    public DispatchTask(Dispatcher dispatcher, Source source, long timestamp, Callback callback, int kind) {
        this.kind = kind;
        this.owner = dispatcher;
        this.source = source;
        this.timestamp = timestamp;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.dispatch(this.source, this.timestamp, this.callback);
                return;
            default:
                this.owner.dispatchAlternate(this.source, this.timestamp, this.callback);
                return;
        }
    }
}
