package unnamed;

import android.app.Activity;

import com.wellaza.werewolves.MainActivity;

/** The screen-capture callback: tells the Dart side "captured" on the secondary channel. */
public final class AudioSession implements Activity.ScreenCaptureCallback {
    public final MainActivity activity;

    public AudioSession(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScreenCaptured() {
        activity.secondaryEventChannel.send("captured", null, null);
    }
}
