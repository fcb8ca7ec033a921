/*
 * A suspend function's frame: keeps the caller's continuation, and invokeSuspend resumes the
 * function with a result.
 */
package unnamed;

public abstract class ContinuationBase implements Continuation {
    public final ContinuationHandle completion;

    public ContinuationBase(ContinuationHandle completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);
}
