// Stand-in for the WorkManager build-version checks.
package versions;

import android.os.Build;

public final class PlatformChecks {
    /** True on Android 12 (API 31) and later. */
    public static boolean isRecentRelease() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
