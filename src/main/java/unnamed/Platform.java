package unnamed;

/**
 * What the running JVM offers for unsafe memory access.
 */
public abstract class Platform {
    /** sun.misc.Unsafe is there. */
    public static final boolean hasUnsafe = declares("sun.misc.Unsafe", "theUnsafe");
    /** Direct buffers also show their native address to it. */
    public static final boolean hasNative = hasUnsafe && declares("java.nio.Buffer", "address");

    private static boolean declares(String className, String fieldName) {
        try {
            Class.forName(className).getDeclaredField(fieldName);
            return true;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
