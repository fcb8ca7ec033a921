package unnamed;

/**
 * The extensions a parse may meet; the messages here have none.
 */
public final class ProtoExtensions {
    public static final ProtoExtensions EMPTY = new ProtoExtensions();

    private ProtoExtensions() {
    }
}
