package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Answers callback with a successful task's result, else with error "token" and its message. */
public final class TaskResultListener implements OnCompleteListener {
    public final ChannelResult callback;

    public TaskResultListener(ChannelResult callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful())
            callback.success(task.getResult());
        else
            callback.error("token", task.getException().getMessage(), null);
    }
}
