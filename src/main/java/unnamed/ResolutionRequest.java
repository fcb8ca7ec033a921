/*
 * Adds nothing to Request, so each instance can be passed to RequestHandler.handleRequest.
 */
package unnamed;

public interface ResolutionRequest extends Request {
}
