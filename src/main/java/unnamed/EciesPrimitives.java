package unnamed;

/**
 * The HybridDecrypter of an ECIES private key.
 */
public final class EciesPrimitives implements HybridDecrypter {
    private EciesPrimitives() {
    }

    public static EciesPrimitives create(EciesPrivateKey key) {
        return new EciesPrimitives();
    }
}
