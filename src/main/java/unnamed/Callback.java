package unnamed;

/** Kind 5: answers result with success(null) the first time invoke runs, and never again. */
public final class Callback {
    public final int kind;
    public final OnceFlag flag;
    public final ChannelResult result;

    public Callback(int kind, OnceFlag flag, ChannelResult result) {
        this.kind = kind;
        this.flag = flag;
        this.result = result;
    }

    public final void invoke() {
        if (flag.compareAndSet(false, true))
            result.success(null);
    }
}
