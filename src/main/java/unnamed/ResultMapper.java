/*
 * The two mappings of TaskContinuation. Made with first (the request's first string), it turns the
 * API's answer, a token String, into a Token. Made with a client and an installation token, it
 * turns a fetched auth token into a Task of the Pair (installation token, auth token), the input
 * that TaskContinuation kind 0 takes.
 */
package unnamed;

import android.util.Pair;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ResultMapper implements Continuation {
    public final InstallationsClient client;
    public final String token;

    public ResultMapper(String first) {
        this(null, first);
    }

    public ResultMapper(InstallationsClient client, String installationToken) {
        this.client = client;
        this.token = installationToken;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        if (client == null) {
            return new Token((String) task.getResult());
        }
        if (!task.isSuccessful()) {
            return Tasks.forException(InstallationsClient.extractException(task));
        }
        return Tasks.forResult(Pair.create(token, (String) task.getResult()));
    }
}
