package unnamed;

/**
 * Takes emitted values; emit answers SuspendState.COROUTINE_SUSPENDED when it resumes the frame
 * later.
 */
public interface Collector {
    Object emit(Object value, ContinuationBase frame);
}
