package unnamed;

/** Handles the method calls that arrive on one channel. */
public interface ChannelCallHandler {
    void onMethodCall(ChannelCall call, ChannelResult result);
}
