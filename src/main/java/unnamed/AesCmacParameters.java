/*
 * Holds the key size and tag size, both in bytes, and the output variant, fixed at construction
 * with no range checks.
 */
package unnamed;

public final class AesCmacParameters extends CryptoParameters {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final Variant variant;

    public AesCmacParameters(int keySizeBytes, int tagSizeBytes, Variant variant) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
