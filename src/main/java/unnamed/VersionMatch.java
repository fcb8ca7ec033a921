/*
 * Two ways to match a version: AT_LEAST or EXACT.
 */
package unnamed;

public enum VersionMatch {
    AT_LEAST,
    EXACT
}
