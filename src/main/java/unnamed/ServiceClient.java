/*
 * Declares no members; SessionState keeps one next to its SessionStore.
 */
package unnamed;

public interface ServiceClient {
}
