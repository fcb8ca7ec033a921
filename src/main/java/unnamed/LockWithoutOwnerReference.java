/*
 * Function reference that exposes locking a mutex without an owner as a two-argument function of
 * mutex and continuation.
 */
package unnamed;

public final class LockWithoutOwnerReference extends FunctionReferenceAdapter implements BinaryFunction {
    public static final LockWithoutOwnerReference INSTANCE = new LockWithoutOwnerReference(2, MutexSupport.class, "lockWithoutOwner", "lockWithoutOwner(Lkotlinx/coroutines/sync/Mutex;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

    public LockWithoutOwnerReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object mutex, Object continuation) {
        Object outcome = ((LockImpl) mutex).lock((ContinuationHandle) continuation);
        // A suspended lock returns the suspension marker so the caller suspends too; any other
        // outcome returns Unit.
        if (outcome == SuspendState.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return UnitValue.INSTANCE;
    }
}
