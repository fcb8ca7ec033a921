/*
 * Registers or clears the handler for the multi-factor sign-in resolution message channel on a
 * binary messenger. Every channel uses a codec that is created lazily and shared.
 */
package unnamed;

public final class MultiFactorResolverApi {
    public static final MultiFactorResolverApi INSTANCE = new MultiFactorResolverApi();
    public static final LazyValue codec;

    static {
        SelectorFunction codecFactory = new SelectorFunction(17);
        codec = new LazyValue(codecFactory);
    }

    public static void resolveSignIn(MultiFactorResolverApi api, MessengerHandle binaryMessenger, ResultCallback callback) {
        // The suffix is always empty here, so the channel name is the base name unchanged.
        String suffix = "".length() > 0 ? ".".concat("") : "";
        MessageChannel channel = new MessageChannel(binaryMessenger, "dev.flutter.pigeon.firebase_auth_platform_interface.MultiFactoResolverHostApi.resolveSignIn".concat(suffix), (PigeonCodec) codec.getValue(), null);
        // A null callback removes the handler from the channel.
        if (callback != null) {
            channel.setMessageHandler(new HandlerAdapter(callback, 28));
            return;
        }
        channel.setMessageHandler(null);
    }
}
