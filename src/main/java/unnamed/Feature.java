package unnamed;

/**
 * An API feature a request needs.
 */
public final class Feature {
}
