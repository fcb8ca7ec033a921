/*
 * Reads bytes as a big-endian unsigned magnitude, so {0xFF} gives 255, not -1.
 */
package unnamed;

import java.math.BigInteger;

public abstract class BigIntegerCodec {
    public static BigInteger fromUnsignedBytes(byte[] bytes) {
        return new BigInteger(1, bytes);
    }
}
