/*
 * Plugin exception that carries only a message string.
 */
package unnamed;

public final class ErrorMessageException extends PluginException {
    public ErrorMessageException(String message) {
        super(message);
    }
}
