/*
 * Immutable triple set once in the constructor: two values and the attachment that a ScopedRequest
 * carries onto its result.
 */
package unnamed;

public final class ScopedResult {
    public final Object first;
    public final Object second;
    public final Object attachment;

    public ScopedResult(Object first, Object second, Object attachment) {
        this.first = first;
        this.second = second;
        this.attachment = attachment;
    }
}
