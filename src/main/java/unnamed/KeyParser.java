/*
 * Turns a SerializedKey into a typed CryptoKey, or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyParser {
    CryptoKey parseKey(SerializedKey serialized) throws GeneralSecurityException;
}
