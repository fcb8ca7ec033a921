package unnamed;

/**
 * Hands value to target once the target's pending count is zero.
 */
public final class CountdownRunnable implements Runnable {
    /** 0 delivers only when nothing is pending; any other value counts down first. */
    public final int mode;
    public final CountdownTarget target;
    public final Object value;

    public CountdownRunnable(CountdownTarget target, Object value, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                if (this.target.count == 0) {
                    this.target.deliver(this.value);
                }
                return;
            default:
                // Decrements before checking. For example, with count 2 two such runs are needed
                // and only the second delivers.
                if (--this.target.count == 0) {
                    this.target.deliver(this.value);
                }
                return;
        }
    }
}
