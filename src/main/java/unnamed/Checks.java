package unnamed;

public final class Checks {
    /**
     * Answers text, or throws IllegalArgumentException when it is null or empty.
     */
    public static String requireNotEmpty(String text) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return text;
    }
}
