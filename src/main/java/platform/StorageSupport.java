package platform;

import android.os.Build;

/** Which storage model the device uses. */
public final class StorageSupport {
    /** True from Android 10, where apps see shared storage through the media store. */
    public static boolean isScopedStorage() {
        return Build.VERSION.SDK_INT >= 29;
    }
}
