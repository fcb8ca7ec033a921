package unnamed;

public final class Receivers {
    /**
     * Receiver of an unbound function reference.
     */
    public static final Object NO_RECEIVER = new Object();
}
