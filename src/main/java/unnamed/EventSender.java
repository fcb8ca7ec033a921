package unnamed;

/**
 * A method channel: registers the native handler under its name and sends calls to the Dart side.
 */
public final class EventSender {
    public final MessengerHandle messenger;
    public final String name;

    public EventSender(MessengerHandle messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public final void setHandler(ChannelCallHandler handler) {
        messenger.handlers.put(name, handler);
    }

    /** Calls the Dart side's handler for this channel; without one, callback (if any) gets notImplemented. */
    public final void send(String method, Object arguments, ChannelResult callback) {
        ChannelCallHandler dart = (ChannelCallHandler) messenger.dart.get(name);
        if (dart != null)
            dart.onMethodCall(new ChannelCall(method, arguments), callback);
        else if (callback != null)
            callback.notImplemented();
    }
}
