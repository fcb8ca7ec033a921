/*
 * Turns SerializedParameters into CryptoParameters, or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface ParametersParser {
    CryptoParameters parseParameters(SerializedParameters serialized) throws GeneralSecurityException;
}
