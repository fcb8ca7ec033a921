package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.VibrationEffect;

/** Notification channels and other calls of API 26+. */
public final class ChannelBuilder {
    /** The voice service's channel. */
    private static final String SERVICE_CHANNEL = "voice";

    /** Called before building a channel; platform channels need nothing prepared. */
    public static void prepare() {
    }

    /** The "calls" channel, high importance. */
    public static NotificationChannel callsChannel(String name) {
        return new NotificationChannel("calls", name, NotificationManager.IMPORTANCE_HIGH);
    }

    /** What a ringing-call channel needs: shown in full on the lock screen, vibration on. */
    public static void applyDefaults(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.enableVibration(true);
    }

    /** The voice service's channel, named by its text. */
    public static NotificationChannel newServiceChannel(String text) {
        return new NotificationChannel(SERVICE_CHANNEL, text, NotificationManager.IMPORTANCE_LOW);
    }

    public static Notification.Builder builder(Context context) {
        return new Notification.Builder(context, SERVICE_CHANNEL);
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    /** A waveform of these timings that repeats until the vibrator is cancelled. */
    public static VibrationEffect createWaveform(long[] timings) {
        return VibrationEffect.createWaveform(timings, 0);
    }
}
