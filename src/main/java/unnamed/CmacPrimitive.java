package unnamed;

/**
 * The primitive of a 32-byte AES-CMAC key.
 */
public final class CmacPrimitive {
    public CmacPrimitive(AesCmacKey key) {
    }
}
