/*
 * Interface with no methods; MapWrapper's constructor accepts one but does not keep it.
 */
package unnamed;

public interface MapOwner {
}
