package unnamed;

public interface RendererSink {
    void attach(io.flutter.embedding.engine.renderer.e renderer);

    void detach();
}
