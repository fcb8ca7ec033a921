package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.wellaza.werewolves.R;

/** Notification ids and the channels the app posts to. */
public final class NotificationIds {
    /** The one id under which a call's notices are posted and cancelled. */
    public static int idFor(String call) {
        return "call:".concat(call).hashCode();
    }

    /** Makes the "messages" channel. */
    public static void ensureChannels(Context context) {
        if (Build.VERSION.SDK_INT < 26)
            return;
        context.getSystemService(NotificationManager.class).createNotificationChannel(
            new NotificationChannel("messages", context.getString(R.string.messages_channel), NotificationManager.IMPORTANCE_HIGH));
    }

    /**
     * Sets up the channels the app posts to: "messages" here; "calls" is made by PushService with
     * its ringtone right before a call rings, and the voice channel by VoiceService.
     */
    public static void setUp(Context context) {
        ensureChannels(context);
    }
}
