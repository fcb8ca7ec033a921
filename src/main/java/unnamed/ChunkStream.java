/*
 * Reports buffered and next-load positions and loading state, and takes load and
 * buffer-reevaluation requests.
 */
package unnamed;

public interface ChunkStream {
    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean isLoading();

    boolean continueLoading(LoadingInfo loadingInfo);

    void reevaluateBuffer(long positionUs);
}
