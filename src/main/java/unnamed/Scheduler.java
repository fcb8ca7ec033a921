/*
 * Declares no members; RendererFactoryBase's constructor accepts one and does not keep it.
 */
package unnamed;

public interface Scheduler {
}
