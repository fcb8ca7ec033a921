package unnamed;

import android.media.Ringtone;

public final class RingtoneCompat {
    /** The ringtone loops until stopped (API 28+). */
    public static void prepare(Ringtone ringtone) {
        ringtone.setLooping(true);
    }
}
