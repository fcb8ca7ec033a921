/*
 * Pairs a SessionStore with a ServiceClient, both fixed once the constructor has run.
 */
package unnamed;

public final class SessionState {
    public final SessionStore store;
    public final ServiceClient client;

    public SessionState(SessionStore store, ServiceClient client) {
        this.store = store;
        this.client = client;
    }
}
