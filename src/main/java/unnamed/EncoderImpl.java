package unnamed;

/**
 * A UTF-8 encoder: variant 0 works on plain arrays, variant 1 uses unsafe memory access.
 */
public final class EncoderImpl extends Utf8Encoder {
    public final int variant;

    public EncoderImpl(int variant) {
        this.variant = variant;
    }
}
