/*
 * Tests suspending helpers by having the callee keep its continuation frame and report suspension,
 * then resuming that frame by hand and reading what it returns.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class CoroutineTest {
    ContinuationBase kept;

    /**
     * Plays a callee that suspends: it keeps the frame for a later manual resume and returns the
     * suspended marker.
     */
    Object hold(ContinuationBase frame) {
        kept = frame;
        return SuspendState.COROUTINE_SUSPENDED;
    }

    @Test
    public void framesResumeWithTheirResult() {
        Object s = SuspendState.COROUTINE_SUSPENDED;
        assertSame(s, CloseUtils.collectState((v, f) -> hold(f), 1, null));
        assertEquals("a", kept.invokeSuspend("a"));
        assertSame(s, new FlowOwner().collect(this::hold, null));
        assertEquals("b", kept.invokeSuspend("b"));
        assertSame(s, new SuspendingOwner().resume(this::hold, null));
        assertEquals("c", kept.invokeSuspend("c"));
        // After one resume, the owner's frame has advanced its label to 1.
        assertEquals(1, ((ResumableCall) kept).label);
    }

    @Test
    public void lockReference() {
        LockImpl lock = new LockImpl();
        ContinuationHandle c = new ContinuationHandle() {};
        // The first call on a free lock returns Unit at once; the second, with the lock still
        // held, suspends.
        assertSame(UnitValue.INSTANCE, LockWithoutOwnerReference.INSTANCE.invoke(lock, c));
        assertSame(SuspendState.COROUTINE_SUSPENDED, LockWithoutOwnerReference.INSTANCE.invoke(lock, c));
    }
}
