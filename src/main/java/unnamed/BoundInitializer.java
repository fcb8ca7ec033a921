package unnamed;

/**
 * Kind 4 builds session's SessionState from its store and client.
 */
public final class BoundInitializer implements ValueSupplier {
    public final ServiceSession session;
    public final int kind;

    public BoundInitializer(ServiceSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override // unnamed.ValueSupplier
    public final Object get() {
        return new SessionState(session.store, session.client);
    }
}
