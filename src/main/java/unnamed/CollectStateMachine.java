/*
 * Suspension frame for CloseUtils.collectState that keeps the collector, result and label between
 * resumptions.
 */
package unnamed;

public final class CollectStateMachine extends ContinuationImpl {
    public Collector collector;
    public Object result;
    public int label;

    public CollectStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering collectState with null arguments and this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return CloseUtils.collectState(null, null, this);
    }
}
