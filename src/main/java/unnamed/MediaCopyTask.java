package unnamed;

import android.net.Uri;

import com.wellaza.werewolves.MainActivity;

/**
 * Kind 2: copies picked media into the cache off the main thread and answers result on the main
 * thread, with the file's map or with error "copy".
 */
public final class MediaCopyTask implements Runnable {
    public final MainActivity activity;
    public final Uri uri;
    public final boolean asSong;
    public final ChannelResult result;
    public final int kind;

    public MediaCopyTask(MainActivity activity, Uri uri, boolean asSong, ChannelResult result, int kind) {
        this.activity = activity;
        this.uri = uri;
        this.asSong = asSong;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            Object map = activity.copyMediaToCache(asSong, uri);
            activity.runOnUiThread(() -> result.success(map));
        } catch (Exception e) {
            activity.runOnUiThread(() -> result.error("copy", e.getMessage(), null));
        }
    }
}
