// Stand-in for AndroidX ContextCompat.checkSelfPermission.
package corecompat;

import android.content.Context;

public final class PermissionCompat {
    /**
     * Unlike ContextCompat, this has no null-permission check or pre-33 notification-permission
     * handling.
     */
    public static int check(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
