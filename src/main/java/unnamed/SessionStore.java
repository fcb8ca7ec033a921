/*
 * Declares no members; SessionState keeps one next to its ServiceClient.
 */
package unnamed;

public interface SessionStore {
}
