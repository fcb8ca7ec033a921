package unnamed;

public final class StringFormatter {
    /** prefix then code, e.g. "type19". */
    public static String format(int code, String prefix) {
        return prefix + code;
    }
}
