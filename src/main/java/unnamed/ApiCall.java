package unnamed;

/**
 * The call a TaskRequestBuilder carries: kind 0, the api and the request, as TaskContinuation
 * sets them, for whoever executes the request.
 */
public final class ApiCall {
    public final int kind;
    public final ApiHandle api;
    public final Object request;

    public ApiCall(int kind, ApiHandle api, Object request) {
        this.kind = kind;
        this.api = api;
        this.request = request;
    }
}
