/*
 * Appends the decimal digits of value and then tail to sb, changing it, and returns the builder's
 * whole text: a builder holding "id=", with 5 and ";", gives "id=5;".
 */
package unnamed;

public final class StringBuilderUtils {
    public static String appendAndBuild(StringBuilder sb, int value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
