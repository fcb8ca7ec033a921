package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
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
     * Makes the "messages" channel and the "calls" channel, the latter with the same sound and
     * vibration as PushService gives it (a channel's sound can't change once it exists).
     */
    public static void setUp(Context context) {
        ensureChannels(context);
        if (Build.VERSION.SDK_INT < 26)
            return;
        ChannelBuilder.prepare();
        NotificationChannel channel = ChannelBuilder.callsChannel(context.getString(R.string.calls_channel));
        channel.setSound(RingtoneManager.getDefaultUri(1), new AudioAttributes.Builder().setUsage(6).setContentType(4).build());
        ChannelBuilder.applyDefaults(channel);
        channel.setVibrationPattern(new long[] {0, 800, 800});
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }
}
