package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Runs a built API request and answers a Task of the API's answer.
 */
public interface ApiHandle {
    Task execute(int kind, TaskRequestBuilder request);
}
