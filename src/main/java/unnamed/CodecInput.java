package unnamed;

import android.os.Bundle;

/**
 * The input side of a codec: buffers queued by index, parameters, and its lifecycle.
 */
public interface CodecInput {
    void queueInputBuffer(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, SampleCrypto sample, long presentationTimeUs, int flags);

    void setParameters(Bundle params);

    void flush();

    void start();

    void stop();

    void shutdown();
}
