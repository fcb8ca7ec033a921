/*
 * A TextureRenderer that keeps the TextureContext and the Settings it was made with, and adds no
 * behaviour of its own.
 */
package unnamed;

public final class SurfaceTextureRenderer implements TextureRenderer {
    public final TextureContext context;
    public final Settings config;

    public SurfaceTextureRenderer(TextureContext context, Settings config) {
        this.context = context;
        this.config = config;
    }
}
