package unnamed;

public final class AppIdentifiers {
    /**
     * The identifier a request names its Firebase app by: the app's name.
     */
    public static String getIdentifier(AuthUtils app) {
        return app.name;
    }
}
