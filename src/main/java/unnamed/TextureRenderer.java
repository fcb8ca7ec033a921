/*
 * Declares no members; SurfaceTextureRenderer implements it without adding any methods.
 */
package unnamed;

public interface TextureRenderer {
}
