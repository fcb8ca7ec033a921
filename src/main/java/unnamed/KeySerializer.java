/*
 * Turns a CryptoKey into its SerializedKey form, or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeySerializer {
    SerializedKey serializeKey(CryptoKey key) throws GeneralSecurityException;
}
