package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class CloseUtils {
    /** Closes c; when cause is given, a failure to close is added to it as suppressed. */
    public static void closeFinally(Closeable c, Throwable cause) throws IOException {
        if (c == null)
            return;
        if (cause == null) {
            c.close();
            return;
        }
        try {
            c.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }

    /**
     * Suspend function: emits value to collector. Re-entered with a frame whose label has the sign
     * bit set, it clears the bit and finishes with the result the frame holds.
     */
    public static Object collectState(Collector collector, Object value, Continuation completion) {
        CollectStateMachine frame;
        if (completion instanceof CollectStateMachine && (((CollectStateMachine) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (CollectStateMachine) completion;
            frame.label &= Integer.MAX_VALUE;
        } else {
            frame = new CollectStateMachine(completion);
        }
        if (frame.label == 0) {
            frame.collector = collector;
            frame.label = 1;
            return collector.emit(value, frame);
        }
        return frame.result;
    }
}
