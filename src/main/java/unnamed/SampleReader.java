/*
 * Tracks state for one sample at a time and sends its metadata to a TrackOutput. onData finds one
 * awaited byte that may fall in a later chunk, and endSample reports a sample's size, flags and
 * timestamp.
 */
package unnamed;

public final class SampleReader {
    public boolean awaitingPrefix;
    public boolean isDroppable;
    public int lastNalType;
    public final TrackOutput output;
    public int remainingBytes;
    public boolean sawKeyFrame;
    public long frameTimestamp;
    public long previousPosition;

    public SampleReader(TrackOutput trackOutput) {
        this.output = trackOutput;
    }

    public final void onData(byte[] data, int offset, int limit) {
        if (this.awaitingPrefix) {
            int remaining = this.remainingBytes;
            // Example: remaining 0 with offset 4 and limit 5 gives index 5, past the chunk, so
            // remainingBytes becomes 1 and the next chunk's index is its offset 0.
            int index = offset + 1 - remaining;
            if (index < limit) {
                // the top two bits of the awaited byte hold the frame type
                this.isDroppable = ((data[index] & 192) >> 6) == 0;
                this.awaitingPrefix = false;
                return;
            }
            // Adds this chunk's length so the index in the next chunk shifts back by the same
            // amount.
            this.remainingBytes = limit - offset + remaining;
        }
    }

    public final void endSample(int offset, long position, boolean outputReady) {
        Assertions.checkState(this.frameTimestamp != -9223372036854775807L);
        // Metadata goes out only when the last type is 182, output is ready and a key frame was
        // seen; size is the distance from previousPosition to position.
        if (this.lastNalType == 182 && outputReady && this.sawKeyFrame) {
            int size = (int) (position - this.previousPosition);
            int flags = this.isDroppable ? 1 : 0;
            long timestamp = this.frameTimestamp;
            this.output.sampleMetadata(timestamp, flags, size, offset, null);
        }
        // Type 179 keeps previousPosition, so the following sample's size also covers this span.
        if (this.lastNalType != 179) {
            this.previousPosition = position;
        }
    }
}
