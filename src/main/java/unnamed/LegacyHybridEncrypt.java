package unnamed;

/**
 * The HybridEncrypter of a legacy key: its raw encrypter and the key's output prefix.
 */
public final class LegacyHybridEncrypt implements HybridEncrypter {
    public final HybridEncrypter rawEncrypter;
    public final byte[] outputPrefix;

    public LegacyHybridEncrypt(HybridEncrypter rawEncrypter, byte[] outputPrefix) {
        this.rawEncrypter = rawEncrypter;
        this.outputPrefix = outputPrefix;
    }
}
