package unnamed;

public class SuspendingOwner {
    /**
     * Suspend function: waits for state's call. Re-entered with a frame whose label has the sign
     * bit set, it clears the bit and finishes with the result the frame holds.
     */
    public Object resume(CallState state, ContinuationHandle completion) {
        ResumableCall frame;
        if (completion instanceof ResumableCall && (((ResumableCall) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumableCall) completion;
            frame.label &= Integer.MAX_VALUE;
        } else {
            frame = new ResumableCall(this, completion);
        }
        if (frame.label == 0) {
            frame.savedOwner = this;
            frame.savedState = state;
            frame.label = 1;
            return state.await(frame);
        }
        return frame.result;
    }
}
