/*
 * Fetches the messaging token on whatever thread runs it and then settles the
 * TaskCompletionSource, so whoever holds its Task gets either the token or the failure.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

/** Kind 3: completes source with the messaging token, or fails it with the error. */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource source;

    public DispatchRunnable(int kind, FirebaseMessaging messaging, TaskCompletionSource source) {
        this.kind = kind;
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public final void run() {
        try {
            source.setResult(messaging.blockingGetToken());
        } catch (Exception e) {
            // Errors are not caught, so only Exceptions reach the Task this way.
            source.setException(e);
        }
    }
}
