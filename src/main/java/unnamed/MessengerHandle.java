package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the engine's binary messenger. handlers maps a channel name to the native handler
 * (a ChannelCallHandler or a HandlerAdapter); dart maps a channel name to the ChannelCallHandler
 * that plays the Dart side.
 */
public final class MessengerHandle {
    public final Map handlers = new LinkedHashMap();
    public final Map dart = new LinkedHashMap();
}
