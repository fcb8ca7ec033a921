/*
 * Renderer factory whose constructor passes every argument to RendererFactoryBase and whose
 * createTexture always returns a SurfaceTextureRenderer built from the context and the inherited
 * config.
 */
package unnamed;

import io.flutter.view.TextureRegistry;

public final class TextureRendererFactory extends RendererFactoryBase {
    public TextureRendererFactory(Registry registry, Logger logger, Scheduler scheduler, TextureRegistry.SurfaceProducer surfaceProducer, Settings settings) {
        super(registry, logger, scheduler, surfaceProducer, settings);
    }

    @Override // unnamed.RendererFactoryBase
    public final TextureRenderer createTexture(final TextureContext context, TextureRegistry.SurfaceProducer producer) {
        return new SurfaceTextureRenderer(context, this.config);
    }
}
