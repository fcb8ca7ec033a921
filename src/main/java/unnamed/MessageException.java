package unnamed;

public abstract class MessageException extends Exception {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The second argument is ignored, and a null charSequence gives a null message.
     */
    public MessageException(CharSequence charSequence, String str) {
        super(charSequence != null ? charSequence.toString() : null);
    }
}
