package platform;

import android.os.Build;

/** Which storage model the device uses. */
public final class StorageSupport {
    /** True from Android 11, where the app keeps shared files through the media store (older ones use the file manager). */
    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= 30;
    }
}
