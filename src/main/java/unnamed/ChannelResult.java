package unnamed;

/** The answer side of a method call: answers one call, once. */
public interface ChannelResult {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
