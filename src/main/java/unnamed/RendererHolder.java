package unnamed;

/**
 * Holds the renderer a sink is attached to, or null when detached.
 */
public final class RendererHolder {
    public io.flutter.embedding.engine.renderer.FlutterRenderer renderer;
}
