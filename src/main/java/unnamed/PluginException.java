package unnamed;

/**
 * Error a plugin reports to its caller.
 */
public class PluginException extends RuntimeException {
    public PluginException(String message) {
        super(message);
    }
}
