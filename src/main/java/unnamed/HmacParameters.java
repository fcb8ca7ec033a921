/*
 * Keeps the four fields an HmacParametersBuilder held when build called this constructor; later
 * changes to the builder do not reach the built parameters.
 */
package unnamed;

public final class HmacParameters extends CryptoParameters {
    public final int tagSizeBytes;
    public final int keySizeBytes;
    public final HashType hashType;
    public final Variant variant;

    HmacParameters(HmacParametersBuilder builder) {
        this.tagSizeBytes = builder.tagSizeBytes;
        this.keySizeBytes = builder.keySizeBytes;
        this.hashType = builder.hashType;
        this.variant = builder.variant;
    }

    public static HmacParametersBuilder builder() {
        return new HmacParametersBuilder();
    }
}
