package unnamed;

/** A signed-in user; app is the name of its Firebase app. */
public final class AuthUser {
    public final String app;

    public AuthUser(String app) {
        this.app = app;
    }
}
