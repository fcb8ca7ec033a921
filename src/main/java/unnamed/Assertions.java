/*
 * Throws an IllegalStateException, with no message, when the condition is false.
 */
package unnamed;

public final class Assertions {
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
