/*
 * Counts the bytes a Java string takes in UTF-8 and picks a shared encoder at class load. After
 * the leading ASCII run, each char below 2048 adds at most one extra byte, each higher char adds
 * two, a valid surrogate pair totals four, and a lone surrogate is rejected.
 */
package unnamed;

public abstract class Utf8Length {
    /**
     * EncoderImpl(1) is used only with unsafe and native support outside a legacy environment;
     * otherwise EncoderImpl(0).
     */
    public static final Utf8Encoder impl = (!Platform.hasUnsafe || !Platform.hasNative || Environment.isLegacy()) ? new EncoderImpl(0) : new EncoderImpl(1);

    public static int encodedLength(String str) {
        int length = str.length();
        int extra = 0;
        int index = 0;
        while (index < length && str.charAt(index) < 128) {
            index++;
        }
        // Starts from the char count, so only bytes beyond one per char are added later.
        int utf8Length = length;
        while (true) {
            if (index >= length) {
                break;
            }
            char c = str.charAt(index);
            // Example: 'é' is 233, and (127 - 233) >>> 31 is 1, giving its two bytes; ASCII chars
            // add 0.
            if (c < 2048) {
                // adds one byte for every char at or above 0x80
                utf8Length += (127 - c) >>> 31;
                index++;
            } else {
                // Once a char of 2048 or more appears, this loop reads the rest of the string, so
                // the outer loop ends right after it.
                int totalLength = str.length();
                while (index < totalLength) {
                    char ch = str.charAt(index);
                    if (ch < 2048) {
                        extra += (127 - ch) >>> 31;
                    } else {
                        extra += 2;
                        if (Character.MIN_SURROGATE <= ch && ch <= Character.MAX_SURROGATE) {
                            // a surrogate must start a valid pair
                            if (Character.codePointAt(str, index) < Character.MIN_SUPPLEMENTARY_CODE_POINT) {
                                throw new IncompleteSurrogateException(index, totalLength);
                            }
                            index++;
                        }
                    }
                    index++;
                }
                utf8Length += extra;
            }
        }
        if (utf8Length < length) {
            // A sum past the int range wraps below length; adding 2^32 shows the true count in the
            // message.
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (utf8Length + 4294967296L));
        }
        return utf8Length;
    }
}
