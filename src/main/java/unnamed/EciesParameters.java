/*
 * Holds an ECIES key's curve and output variant, both fixed at construction.
 */
package unnamed;

public final class EciesParameters extends CryptoParameters {
    public final EciesCurve curveType;
    public final Variant variant;

    public EciesParameters(EciesCurve curveType, Variant variant) {
        this.curveType = curveType;
        this.variant = variant;
    }
}
