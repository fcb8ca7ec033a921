package unnamed;

/**
 * An AES-CMAC key; idRequirement is the key id that outputs carry, or null.
 */
public final class AesCmacKey extends CryptoKey {
    public final AesCmacParameters parameters;
    public final SecretBytes keyBytes;
    public final Integer idRequirement;

    public AesCmacKey(AesCmacParameters parameters, SecretBytes keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
