package unnamed;

/** Finds Flutter assets inside the app's assets, as the engine's loader does. */
public final class AssetLoader {
    public final String lookupKey(String asset) {
        return "flutter_assets/" + asset;
    }
}
