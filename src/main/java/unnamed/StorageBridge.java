package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Typed key-value store access. Every call takes StorageOptions, and list and map reads take a
 * list of keys rather than a single key.
 */
public interface StorageBridge {
    /**
     * One shared provider instance that every implementer sees.
     */
    public static final StoreProvider DEFAULT_STORE = StoreProvider.INSTANCE;

    Boolean readBoolean(String key, StorageOptions options);

    ArrayList readArrayList(String key, StorageOptions options);

    Double readDouble(String key, StorageOptions options);

    List readList(List keys, StorageOptions options);

    Long readLong(String key, StorageOptions options);

    Map readMap(List keys, StorageOptions options);

    String readString(String key, StorageOptions options);

    StoredValue readValue(String key, StorageOptions options);

    void deleteKeys(List keys, StorageOptions options);

    void writeBoolean(String key, boolean value, StorageOptions options);

    void writeDouble(String key, double value, StorageOptions options);

    /**
     * The only write that declares IOException; the other writes declare no checked exceptions.
     */
    void writeList(String key, List values, StorageOptions options) throws IOException;

    void writeLong(String key, long value, StorageOptions options);

    void writeString(String key, String value, StorageOptions options);

    void writeStringValue(String key, String value, StorageOptions options);
}
