package unnamed;

/**
 * Gives a value; collect answers SuspendState.COROUTINE_SUSPENDED when it resumes the frame later.
 */
public interface Flow {
    Object collect(ContinuationBase frame);
}
