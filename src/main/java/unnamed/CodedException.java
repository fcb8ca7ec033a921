package unnamed;

/**
 * A failure with a code, such as INTERNAL_ERROR.
 */
public final class CodedException extends Exception {
    public final String code;

    public CodedException(String code, String message) {
        super(message);
        this.code = code;
    }
}
