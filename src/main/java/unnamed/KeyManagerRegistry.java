/*
 * Stores LegacyKeyManager instances in a concurrent map keyed by the pair of primitive class and
 * type URL, and looks them up by the same pair. GLOBAL is one shared registry; registering a
 * second manager with the same pair replaces the first.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Key managers by primitive class and type URL.
 */
public final class KeyManagerRegistry {
    public static final KeyManagerRegistry GLOBAL = new KeyManagerRegistry();
    private final Map managers = new ConcurrentHashMap();

    public void register(LegacyKeyManager manager) {
        // Arrays.asList compares element by element in equals and hashCode, so the fresh list
        // built in getManager finds this entry.
        managers.put(Arrays.asList(manager.primitiveClass, manager.typeUrl), manager);
    }

    public LegacyKeyManager getManager(Class primitiveClass, String typeUrl) throws GeneralSecurityException {
        LegacyKeyManager manager = (LegacyKeyManager) managers.get(Arrays.asList(primitiveClass, typeUrl));
        if (manager == null) {
            throw new GeneralSecurityException("No key manager for " + typeUrl + " and primitive " + primitiveClass.getSimpleName());
        }
        return manager;
    }
}
