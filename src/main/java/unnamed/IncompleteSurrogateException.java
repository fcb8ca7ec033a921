package unnamed;

/**
 * A surrogate char that does not start a valid pair.
 */
public final class IncompleteSurrogateException extends IllegalArgumentException {
    public IncompleteSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
