/*
 * A FileProvider whose static uriForFile forwards to the inherited getUriForFile and returns the
 * content URI that the given authority assigns to the file.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** The app's FileProvider. */
public class WorkerBase extends FileProvider {
    public static Uri uriForFile(Context context, String authority, File file) {
        return getUriForFile(context, authority, file);
    }
}
