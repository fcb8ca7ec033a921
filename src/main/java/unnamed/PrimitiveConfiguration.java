/*
 * Gets a primitive of the given type for a PrimitiveKeyset, or throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface PrimitiveConfiguration {
    Object getPrimitive(PrimitiveKeyset keyset, Class type) throws GeneralSecurityException;
}
