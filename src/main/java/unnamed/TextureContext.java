/*
 * Declares no members; SurfaceTextureRenderer stores one passed to its constructor.
 */
package unnamed;

public interface TextureContext {
}
