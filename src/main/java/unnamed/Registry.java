/*
 * Declares no members; RendererFactoryBase takes one in its constructor without storing it.
 */
package unnamed;

public interface Registry {
}
