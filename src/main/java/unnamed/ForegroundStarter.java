package unnamed;

import android.app.Notification;
import android.app.Service;

public final class ForegroundStarter {
    /** Puts service in the foreground under id 1 with the given service types (API 29+). */
    public static void startForegroundCompat(Service service, Notification notification, int type) {
        service.startForeground(1, notification, type);
    }
}
