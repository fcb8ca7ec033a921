/*
 * Receives a Flutter renderer through attach and is told to let go of it through detach.
 */
package unnamed;

public interface RendererSink {
    void attach(io.flutter.embedding.engine.renderer.FlutterRenderer renderer);

    void detach();
}
