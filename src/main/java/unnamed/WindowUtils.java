package unnamed;

import android.view.WindowManager;

public final class WindowUtils {
    /** Lets the window reach into a display cutout on the short edges. */
    public static void applyLayoutFlags(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
