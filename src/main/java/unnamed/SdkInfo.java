package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class SdkInfo {
    /** The SDK extension version for R (API 30+). */
    public static int extensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
