/*
 * Throws an IllegalArgumentException with the given message, so raise never returns normally.
 */
package unnamed;

public abstract class ArgumentFailures {
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
