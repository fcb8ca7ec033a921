package unnamed;

/**
 * Receives the metadata of each finished sample.
 */
public interface TrackOutput {
    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
