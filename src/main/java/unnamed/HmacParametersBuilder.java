/*
 * Callers set the public fields directly, then build copies them into a new HmacParameters.
 */
package unnamed;

public final class HmacParametersBuilder {
    public int tagSizeBytes;
    public int keySizeBytes;
    public HashType hashType;
    public Variant variant;

    public HmacParameters build() {
        return new HmacParameters(this);
    }
}
