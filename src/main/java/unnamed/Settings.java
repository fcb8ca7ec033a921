/*
 * Declares no members; RendererFactoryBase keeps one as config, and SurfaceTextureRenderer stores
 * one too.
 */
package unnamed;

public interface Settings {
}
