/*
 * A ContinuationBase whose constructor narrows completion to a Continuation rather than any
 * ContinuationHandle.
 */
package unnamed;

public abstract class ContinuationImpl extends ContinuationBase {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
