package unnamed;

/**
 * A named message channel on a messenger. No engine encodes messages here, so codec and
 * taskQueue are not kept.
 */
public final class MessageChannel {
    public final MessengerHandle messenger;
    public final String name;

    public MessageChannel(MessengerHandle messenger, String name, PigeonCodec codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
    }

    /**
     * Puts handler into messenger.handlers under the channel's name; null takes it out.
     */
    public final void setMessageHandler(HandlerAdapter handler) {
        if (handler == null) {
            messenger.handlers.remove(name);
        } else {
            messenger.handlers.put(name, handler);
        }
    }
}
