/*
 * FunctionReference with two constructors: one passes Receivers.NO_RECEIVER as the receiver, the
 * other forwards the given receiver; other arguments pass through unchanged.
 */
package unnamed;

public class FunctionReferenceAdapter extends FunctionReference {
    public FunctionReferenceAdapter(int arity, Class cls, String name, String signature, int flags) {
        super(arity, Receivers.NO_RECEIVER, cls, name, signature, flags);
    }

    public FunctionReferenceAdapter(int arity, Object receiver, Class cls, String name, String signature, int flags) {
        super(arity, receiver, cls, name, signature, flags);
    }
}
