/*
 * Task continuation with two modes chosen by kind. Mode 0 takes a successful Pair of strings,
 * builds a TokenRequest from them plus the app's API key, application id and an identifier, runs
 * it through the client's API handle and maps the outcome with ResultMapper on the executor. Any
 * other kind takes a successful Token, requests an auth token and chains ResultMapper with the
 * installation token. In both modes a failed input task becomes a failed task carrying the
 * extracted exception.
 */
package unnamed;

import android.util.Pair;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutorService;

public final class TaskContinuation implements Continuation {
    public final InstallationsClient client;
    public final int kind;
    public final ExecutorService executor;

    public TaskContinuation(InstallationsClient installationsClient, ExecutorService executorService, int kind) {
        this.kind = kind;
        this.client = installationsClient;
        this.executor = executorService;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        Task continueWith;
        switch (this.kind) {
            case 0:
                InstallationsClient installationsClient = this.client;
                if (task.isSuccessful()) {
                    String first = (String) ((Pair) task.getResult()).first;
                    String second = (String) ((Pair) task.getResult()).second;
                    AuthUtils authUtils = (AuthUtils) installationsClient.settings;
                    authUtils.ensureActive();
                    AppOptions options = authUtils.options;
                    String apiKey = options.apiKey;
                    authUtils.ensureActive();
                    String applicationId = options.applicationId;
                    String identifier = AppIdentifiers.getIdentifier(authUtils);
                    TokenRequest request = new TokenRequest(identifier, applicationId, apiKey, first, second);
                    ApiHandle apiHandle = (ApiService) installationsClient.api;
                    TaskRequestBuilder builder = TaskRequestBuilder.builder();
                    builder.features = new Feature[]{Features.INSTALLATIONS};
                    builder.callable = new ApiCall(0, apiHandle, request);
                    // The request carries the INSTALLATIONS feature and request code 39001 before
                    // it is executed.
                    builder.requestCode = 39001;
                    Task execute = apiHandle.execute(0, builder.build());
                    ExecutorService executorService = this.executor;
                    // continueWith maps the call's result on the executor, passing the first
                    // string along.
                    continueWith = execute.continueWith(executorService, new ResultMapper(first));
                } else {
                    // The failure is passed on as a failed Task rather than thrown.
                    continueWith = Tasks.forException(InstallationsClient.extractException(task));
                }
                return continueWith;
            default:
                InstallationsClient tokenClient = this.client;
                if (task.isSuccessful()) {
                    String installationToken = ((Token) task.getResult()).token;
                    Task tokenTask = ((AuthProvider) tokenClient.auth).getToken();
                    ExecutorService executorService = this.executor;
                    // continueWithTask, unlike continueWith, lets the mapper return another Task
                    // that the chain waits on.
                    continueWith = tokenTask.continueWithTask(executorService, new ResultMapper(tokenClient, installationToken));
                } else {
                    continueWith = Tasks.forException(InstallationsClient.extractException(task));
                }
                return continueWith;
        }
    }
}
