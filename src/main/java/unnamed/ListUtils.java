package unnamed;

import java.util.function.Function;

public final class ListUtils {
    /**
     * Kotlin's joinToString: prefix, the transformed items with separator between them, postfix. A
     * null prefix or postfix is empty; mask marks the defaulted arguments and adds nothing here.
     */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function transform, int mask) {
        StringBuilder sb = new StringBuilder(prefix == null ? "" : prefix);
        int n = 0;
        for (Object item : items) {
            if (n++ > 0)
                sb.append(separator);
            sb.append(transform == null ? item : transform.apply(item));
        }
        return sb.append(postfix == null ? "" : postfix).toString();
    }
}
