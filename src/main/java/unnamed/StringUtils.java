package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/** String helpers in Kotlin's manner. */
public final class StringUtils {
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** Splits s at every delimiter, keeping empty parts. */
    public static List split(String s, String[] delimiters) {
        StringBuilder regex = new StringBuilder();
        for (String d : delimiters)
            regex.append(regex.length() == 0 ? "" : "|").append(Pattern.quote(d));
        return Arrays.asList(s.split(regex.toString(), -1));
    }

    /** The part after the first c, or the whole string without one. */
    public static String substringAfter(String s, char c) {
        int i = s.indexOf(c);
        return i < 0 ? s : s.substring(i + 1);
    }

    /** The part before the first c, or the whole string without one. */
    public static String substringBefore(String s, char c) {
        int i = s.indexOf(c);
        return i < 0 ? s : s.substring(0, i);
    }

    public static Long toLongOrNull(String s) {
        try {
            return Long.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static boolean isBlank(String s) {
        for (int i = 0; i < s.length(); i++)
            if (!Character.isWhitespace(s.charAt(i)))
                return false;
        return true;
    }

    /** The index of the extension's dot (the last '.'), or -1. */
    public static int indexOf(String name) {
        return name.lastIndexOf('.');
    }
}
