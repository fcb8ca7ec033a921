/*
 * Cancellation thrown to stop a flow early, remembering the collector that aborted it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortedException extends CancellationException {
    public final transient Object owner;

    public FlowAbortedException(FlowCollector flowCollector) {
        super("Flow was aborted, no more elements needed");
        this.owner = flowCollector;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Skips stack capture and leaves an empty trace, so throwing it often stays cheap.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
