/*
 * Pairs a session store with a service client. Session state is built through a LazyValue whose
 * initializer is bound to this instance, and session() reads that value.
 */
package unnamed;

public final class ServiceSession {
    public final SessionStore store;
    public final ServiceClient client;
    public final LazyValue lazy;

    public ServiceSession(SessionStore store, ServiceClient client) {
        this.store = store;
        this.client = client;
        BoundInitializer initializer = new BoundInitializer(this, 4);
        this.lazy = new LazyValue(initializer);
    }

    public final SessionState session() {
        return (SessionState) this.lazy.getValue();
    }
}
