package unnamed;

/**
 * Immutable triple of color standard, transfer and range. Equality and hashing both use all three
 * fields, so equal instances hash alike.
 */
public final class VideoDataSpace {
    public static final VideoDataSpace BT709_LIMITED = new VideoDataSpace(1, 3, 2);
    public static final VideoDataSpace BT709_FULL = new VideoDataSpace(1, 3, 1);
    public static final VideoDataSpace BT2020_PQ_FULL = new VideoDataSpace(6, 7, 1);
    public static final VideoDataSpace BT2020_SMPTE170M_FULL = new VideoDataSpace(6, 6, 1);
    public static final VideoDataSpace UNSPECIFIED = new VideoDataSpace(0, 0, 0);
    public final int range;
    public final int standard;
    public final int transfer;

    /**
     * Argument order is standard, transfer, range, which differs from the field declaration order.
     */
    public VideoDataSpace(int standard, int transfer, int range) {
        this.standard = standard;
        this.transfer = transfer;
        this.range = range;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof VideoDataSpace) {
            VideoDataSpace other = (VideoDataSpace) obj;
            if (this.standard == other.standard && this.transfer == other.transfer && this.range == other.range) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Int multiplication wraps on overflow. That is acceptable because the result only has to
        // agree with equals.
        return ((((this.standard ^ 1000003) * 1000003) ^ this.transfer) * 1000003) ^ this.range;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The label reads VideoEncoderDataSpace, not this class name, which matters to anything
        // matching log text.
        sb.append("VideoEncoderDataSpace{standard=");
        sb.append(this.standard);
        sb.append(", transfer=");
        sb.append(this.transfer);
        sb.append(", range=");
        return StringBuilderUtils.appendAndBuild(sb, this.range, "}");
    }
}
