package unnamed;

import android.media.MediaCodec;

/**
 * The crypto info of an encrypted sample.
 */
public final class SampleCrypto {
    public MediaCodec.CryptoInfo cryptoInfo;
}
