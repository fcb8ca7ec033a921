/*
 * Suspension frame for FlowOwner.collect that keeps the flow, key, result and label between
 * resumptions and re-enters collect when resumed.
 */
package unnamed;

public final class ContinuationStateMachine extends ContinuationImpl {
    public Flow flow;
    public String key;
    public final FlowOwner owner;
    public Object result;
    public int label;

    public ContinuationStateMachine(FlowOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before collect is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
