/*
 * ChunkStream wrapper that passes each position, loading and buffer call straight to another
 * stream and returns its answer unchanged. It also keeps its own ImmutableList built from the
 * given items.
 */
package unnamed;

import java.util.List;

public final class DelegatingStream implements ChunkStream {
    /**
     * All five overridden calls go here, so loading decisions and positions are entirely this
     * stream's.
     */
    public final ChunkStream delegate;
    public final ImmutableList items;

    public DelegatingStream(ChunkStream delegate, List items) {
        this.delegate = delegate;
        this.items = ImmutableList.copyOf(items);
    }

    @Override // unnamed.ChunkStream
    public final long getBufferedPositionUs() {
        return this.delegate.getBufferedPositionUs();
    }

    @Override // unnamed.ChunkStream
    public final long getNextLoadPositionUs() {
        return this.delegate.getNextLoadPositionUs();
    }

    @Override // unnamed.ChunkStream
    public final boolean isLoading() {
        return this.delegate.isLoading();
    }

    @Override // unnamed.ChunkStream
    public final boolean continueLoading(LoadingInfo loadingInfo) {
        return this.delegate.continueLoading(loadingInfo);
    }

    @Override // unnamed.ChunkStream
    public final void reevaluateBuffer(long positionUs) {
        this.delegate.reevaluateBuffer(positionUs);
    }
}
