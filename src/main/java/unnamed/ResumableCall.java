/*
 * Continuation for a suspending call on SuspendingOwner. It keeps the result, label and saved
 * locals between suspensions.
 */
package unnamed;

public final class ResumableCall extends ContinuationBase {
    public Object result;
    public int label;
    public SuspendingOwner L$0;
    public CallState L$1;
    public final SuspendingOwner this$0;

    public ResumableCall(SuspendingOwner owner, ContinuationHandle completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption; the call then re-enters the owner's
        // resume with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}
