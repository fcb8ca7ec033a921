package unnamed;

/**
 * ZERO is assigned once in the static initializer and is always 0.
 */
public abstract class ResourceDefaults {
    public static final int ZERO;

    static {
        ZERO = 0;
        ResourceDefaults.class.getClassLoader();
    }
}
