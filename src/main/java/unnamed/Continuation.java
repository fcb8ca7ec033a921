package unnamed;

/**
 * Same as ContinuationHandle.
 */
public interface Continuation extends ContinuationHandle {
}
