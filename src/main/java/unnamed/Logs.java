/*
 * Passes a warning and its throwable to Android's Log.w under the given tag.
 */
package unnamed;

import android.util.Log;

public final class Logs {
    public static void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
