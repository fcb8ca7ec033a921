package unnamed;

/**
 * A primitive wrapper; its kind says which primitive class it wraps (see
 * PrimitiveRegistry.registerWrapper). Equal only to itself.
 */
public class WrapperDescriptor {
    public final int kind;

    public WrapperDescriptor(int kind) {
        this.kind = kind;
    }
}
