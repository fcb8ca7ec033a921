package unnamed;

/**
 * The call a request makes: kind 0 sends request through api.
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
