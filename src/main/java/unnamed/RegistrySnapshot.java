package unnamed;

import java.util.HashMap;

/**
 * A copy of a builder's maps that is never changed afterwards.
 */
public final class RegistrySnapshot {
    public final HashMap constructors;
    public final HashMap wrappers;

    public RegistrySnapshot(RegistryBuilder builder) {
        this.constructors = new HashMap(builder.constructors);
        this.wrappers = new HashMap(builder.wrappers);
    }
}
