/*
 * Fetches the system NotificationManager once, in the constructor, and posts notifications through
 * it by numeric id.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/** Posts notifications through the context's NotificationManager, without a tag. */
public final class NotificationHelper {
    public final NotificationManager manager;

    public NotificationHelper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final void notify(int id, Notification notification) {
        // With a null tag the post is identified by id alone, so a later notify with the same id
        // replaces it.
        manager.notify(null, id, notification);
    }
}
