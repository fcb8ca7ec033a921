/*
 * Takes work either as a Request object through handleRequest or as a plain string through
 * handleText.
 */
package unnamed;

public interface RequestHandler {
    void handleRequest(Request request);

    void handleText(String text);
}
