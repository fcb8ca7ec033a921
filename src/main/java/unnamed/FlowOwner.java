package unnamed;

public class FlowOwner {
    /**
     * Suspend function: collects flow's value. Re-entered with a frame whose label has the sign
     * bit set, it clears the bit and finishes with the result the frame holds.
     */
    public Object collect(Flow flow, ContinuationImpl completion) {
        ContinuationStateMachine frame;
        if (completion instanceof ContinuationStateMachine && (((ContinuationStateMachine) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationStateMachine) completion;
            frame.label &= Integer.MAX_VALUE;
        } else {
            frame = new ContinuationStateMachine(this, completion);
        }
        if (frame.label == 0) {
            frame.flow = flow;
            frame.label = 1;
            return flow.collect(frame);
        }
        return frame.result;
    }
}
