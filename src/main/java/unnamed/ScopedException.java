package unnamed;

/**
 * A failure of a scoped request; attachment is the request's attachment, once set.
 */
public class ScopedException extends Exception {
    public Object attachment;
}
