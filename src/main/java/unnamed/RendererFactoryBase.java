package unnamed;

import io.flutter.view.TextureRegistry;

/**
 * Makes a renderer per texture; config is the settings shared by every renderer it makes.
 */
public abstract class RendererFactoryBase {
    public final Settings config;

    public RendererFactoryBase(Registry registry, Logger logger, Scheduler scheduler, TextureRegistry.SurfaceProducer producer, Settings settings) {
        this.config = settings;
    }

    public abstract TextureRenderer createTexture(TextureContext context, TextureRegistry.SurfaceProducer producer);
}
