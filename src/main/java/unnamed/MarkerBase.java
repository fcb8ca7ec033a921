/*
 * Interface with no methods that types can implement as a marker.
 */
package unnamed;

public interface MarkerBase {
}
