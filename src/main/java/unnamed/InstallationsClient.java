/*
 * Client of the installations API: the Firebase app it works for (an AuthUtils), the API it
 * calls (an ApiService) and the source of auth tokens (an AuthProvider).
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;

public final class InstallationsClient {
    public final Object settings;
    public final Object api;
    public final Object auth;

    public InstallationsClient(Object settings, Object api, Object auth) {
        this.settings = settings;
        this.api = api;
        this.auth = auth;
    }

    /**
     * Why task did not succeed: its exception, or a CancellationException for a cancelled task.
     */
    public static Exception extractException(Task task) {
        Exception exception = task.getException();
        return exception != null ? exception : new CancellationException("Task was cancelled");
    }
}
