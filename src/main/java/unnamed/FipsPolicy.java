package unnamed;

/**
 * Whether an algorithm may run. In FIPS-only mode only FIPS modules may run, and this build has
 * none (no BoringCrypto), so nothing is compatible there.
 */
public abstract class FipsPolicy {
    /** Off unless switched on. */
    public static volatile boolean fipsOnly;

    public static boolean isCompatible(int level) {
        return !fipsOnly;
    }
}
