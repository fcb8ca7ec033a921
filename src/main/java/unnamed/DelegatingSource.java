/*
 * DataSource that only keeps the Delegate it is given.
 */
package unnamed;

public final class DelegatingSource implements DataSource {
    public final Delegate delegate;

    public DelegatingSource(Delegate delegate) {
        // getClass() throws NullPointerException on a null delegate, rejecting it here.
        delegate.getClass();
        this.delegate = delegate;
    }
}
