package unnamed;

/** Answers one method call, once. */
public interface ResultCallback2 extends ChannelResult {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
