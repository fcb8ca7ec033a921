package unnamed;

/**
 * Texts under a second name.
 */
public abstract class TextJoin extends Texts {
    public static String concat(String first, String second) {
        return join(first, second);
    }
}
