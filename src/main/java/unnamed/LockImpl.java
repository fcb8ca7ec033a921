package unnamed;

/**
 * Mutex: lock takes a free lock, and answers that a held one suspends.
 */
public final class LockImpl {
    public boolean locked;

    /**
     * Takes a free lock and answers Unit at once; on a held one the answer is
     * SuspendState.COROUTINE_SUSPENDED.
     */
    public synchronized Object lock(ContinuationHandle continuation) {
        if (!locked) {
            locked = true;
            return UnitValue.INSTANCE;
        }
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
