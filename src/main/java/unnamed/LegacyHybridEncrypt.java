package unnamed;

public final class LegacyHybridEncrypt implements HybridEncrypter {
}
