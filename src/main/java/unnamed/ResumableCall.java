/*
 * Continuation for a suspending call on SuspendingOwner. It keeps the result, label and saved
 * locals between suspensions.
 */
package unnamed;

public final class ResumableCall extends ContinuationBase {
    public Object result;
    public int label;
    public SuspendingOwner savedOwner;
    public CallState savedState;
    public final SuspendingOwner owner;

    public ResumableCall(SuspendingOwner owner, ContinuationHandle completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption; the call then re-enters the owner's
        // resume with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
