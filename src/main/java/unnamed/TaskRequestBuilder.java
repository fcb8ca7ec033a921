package unnamed;

/**
 * An API request: the features it needs, the call it makes and its request code. build() hands on
 * the request as set.
 */
public final class TaskRequestBuilder {
    public Feature[] features;
    public ApiCall callable;
    public int requestCode;

    public static TaskRequestBuilder builder() {
        return new TaskRequestBuilder();
    }

    public TaskRequestBuilder build() {
        return this;
    }
}
