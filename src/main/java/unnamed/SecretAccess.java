package unnamed;

/**
 * The token that grants access to secret key material.
 */
public final class SecretAccess {
    public static final SecretAccess INSTANCE = new SecretAccess();

    private SecretAccess() {
    }
}
