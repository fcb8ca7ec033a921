package unnamed;

import android.content.Context;
import android.os.Process;

public final class PermissionUtils {
    /** 0 when this process holds permission, else -1. */
    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
