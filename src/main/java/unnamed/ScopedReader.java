/*
 * Callback pair: onSuccess gets a result object, and onFailure gets the Throwable that ended the
 * work.
 */
package unnamed;

public interface ScopedReader {
    void onSuccess(Object result);

    void onFailure(Throwable failure);
}
