/*
 * Builds insertion-ordered LinkedHashMaps from KeyValue arrays; toMap does the same as mapOf.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    /** An ordered map of the pairs. */
    public static Map mapOf(KeyValue[] pairs) {
        Map map = new LinkedHashMap();
        // A repeated key keeps its first position but takes the last value.
        for (KeyValue p : pairs)
            map.put(p.key, p.value);
        return map;
    }

    public static Map toMap(KeyValue[] pairs) {
        return mapOf(pairs);
    }
}
