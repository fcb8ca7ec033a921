/*
 * Marker interface with no members, accepted by RequestHandler.handleRequest and extended by
 * ResolutionRequest.
 */
package unnamed;

public interface Request {
}
