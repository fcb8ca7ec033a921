/*
 * Static string helpers: join concatenates its parts in order with no separator, and withNumber
 * puts a number after the text.
 */
package unnamed;

public abstract class Texts {
    public static String join(String... parts) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            text.append(part);
        }
        return text.toString();
    }

    /**
     * The number comes last: withNumber(7, "round ") gives "round 7".
     */
    public static String withNumber(int number, String text) {
        return text + number;
    }
}
