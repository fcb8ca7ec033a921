package unnamed;

import android.app.Activity;

/**
 * Stands in the place of FlutterActivity: an activity that owns the messenger its method channels
 * are registered on.
 */
public class ActivityBase extends Activity {
    public final MessengerHandle messenger = new MessengerHandle();
}
