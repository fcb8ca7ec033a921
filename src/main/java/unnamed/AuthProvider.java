package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Source of auth tokens: getToken answers a Task of a token String.
 */
public interface AuthProvider {
    Task getToken();
}
