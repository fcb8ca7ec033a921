/*
 * Equality that accepts nulls, through Objects.equals; equal only calls areEqual.
 */
package unnamed;

import java.util.Objects;

public final class ObjectUtils {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }
}
