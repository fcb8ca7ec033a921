/*
 * A HashMap from String to String, presized to the given initial capacity.
 */
package unnamed;

import java.util.HashMap;

/** A String-to-String map. */
public final class StringMap extends HashMap<String, String> {
    public StringMap(int capacity) {
        super(capacity);
    }
}
