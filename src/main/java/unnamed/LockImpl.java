package unnamed;

import java.util.ArrayDeque;

/**
 * Mutex. A held lock keeps the continuations that wait for it in waiting.
 */
public final class LockImpl implements LockHandle {
    public boolean locked;
    public final ArrayDeque waiting = new ArrayDeque();

    /**
     * Takes a free lock and answers Unit at once; on a held one the continuation waits and the
     * answer is SuspendState.COROUTINE_SUSPENDED.
     */
    public synchronized Object lock(ContinuationHandle continuation) {
        if (!locked) {
            locked = true;
            return UnitValue.INSTANCE;
        }
        waiting.add(continuation);
        return SuspendState.COROUTINE_SUSPENDED;
    }
}
