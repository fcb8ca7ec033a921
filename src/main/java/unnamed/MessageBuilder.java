package unnamed;

/**
 * Builds a message in place. After build, the next copyOnWrite copies the instance, so a built
 * message never changes.
 */
public abstract class MessageBuilder {
    public ProtoMessage instance;
    private boolean built;

    public MessageBuilder(ProtoMessage message) {
        this.instance = message;
    }

    public final void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public final ProtoMessage build() {
        built = true;
        return instance;
    }
}
