package unnamed;

/**
 * Reference to a function by arity, bound receiver, owner class, name and JVM signature. Nothing
 * reads these back, so none is kept.
 */
public abstract class FunctionReference {
    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
    }
}
