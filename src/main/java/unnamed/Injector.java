package unnamed;

/** Stand-in for the engine's injector; it holds the asset loader. */
public final class Injector {
    private static final Injector INSTANCE = new Injector();
    public final AssetLoader loader = new AssetLoader();

    public static Injector instance() {
        return INSTANCE;
    }
}
