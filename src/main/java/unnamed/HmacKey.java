package unnamed;

/**
 * An HMAC key; idRequirement is the key id that outputs carry, or null.
 */
public final class HmacKey extends CryptoKey {
    public final HmacParameters parameters;
    public final SecretBytes keyBytes;
    public final Integer idRequirement;

    public HmacKey(HmacParameters parameters, SecretBytes keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
