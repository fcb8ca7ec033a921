package unnamed;

import android.media.ToneGenerator;

import com.wellaza.werewolves.MainActivity;

/**
 * A posted action on target: 20 stops the activity's alerts, 21 invokes a Callback, 22 releases a
 * ToneGenerator.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 20:
                ((MainActivity) target).stopAlerts();
                return;
            case 21:
                ((Callback) target).invoke();
                return;
            default:
                ((ToneGenerator) target).release();
        }
    }
}
