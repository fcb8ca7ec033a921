package unnamed;

import java.util.HashMap;

/** A Firebase app: one per name, made on first use. */
public final class AuthUtils {
    private static final HashMap APPS = new HashMap();
    public final String name;
    public final AppOptions options = new AppOptions();

    private AuthUtils(String name) {
        this.name = name;
    }

    public static synchronized AuthUtils appFor(String name) {
        AuthUtils app = (AuthUtils) APPS.get(name);
        if (app == null) {
            app = new AuthUtils(name);
            APPS.put(name, app);
        }
        return app;
    }

    public static AuthUtils defaultApp() {
        return appFor("[DEFAULT]");
    }

    /** Apps are never deleted here, so every app stays usable and there is nothing to check. */
    public final void ensureActive() {
    }
}
