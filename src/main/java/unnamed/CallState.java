package unnamed;

/**
 * A pending call; await answers SuspendState.COROUTINE_SUSPENDED when it resumes the frame later.
 */
public interface CallState {
    Object await(ContinuationBase frame);
}
