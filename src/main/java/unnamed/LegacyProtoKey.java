package unnamed;

import java.security.GeneralSecurityException;

/**
 * A key known only by its serialized form.
 */
public final class LegacyProtoKey extends CryptoKey {
    public final SerializedKey serialization;

    public LegacyProtoKey(SerializedKey serialization) {
        this.serialization = serialization;
    }

    /** Only public key material may be read without access. */
    public static void checkAccess(SerializedKey serialization, SecretAccess access) throws GeneralSecurityException {
        if (access == null && serialization.materialKind != KeyMaterialKind.ASYMMETRIC_PUBLIC) {
            throw new GeneralSecurityException("No access to secret key material");
        }
    }
}
