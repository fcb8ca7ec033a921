/*
 * Holds one shared Feature, INSTALLATIONS, made when this class initializes.
 */
package unnamed;

public final class Features {
    public static final Feature INSTALLATIONS = new Feature();
}
