package unnamed;

public abstract class MessageException extends Exception {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The type is ignored, and a null message stays null.
     */
    public MessageException(CharSequence message, String type) {
        super(message != null ? message.toString() : null);
    }
}
