package unnamed;

/**
 * Hands a source, a timestamp and a callback to a primary or an alternate path.
 */
public interface Dispatcher {
    void dispatch(Source source, long timestamp, Callback callback);

    void dispatchAlternate(Source source, long timestamp, Callback callback);
}
