package unnamed;

/**
 * Names the Firebase app to sign in with.
 */
public final class AppReference {
    public String appName;
}
