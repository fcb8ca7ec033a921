/*
 * Final class with no fields or methods, so it carries nothing.
 */
package unnamed;

public final class LoadingInfo {
}
