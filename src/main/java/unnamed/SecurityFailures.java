/*
 * raise never returns normally: every call throws a GeneralSecurityException carrying the given
 * message.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class SecurityFailures {
    public static void raise(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
