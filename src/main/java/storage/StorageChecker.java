package storage;

import android.os.Environment;

/** Whether shared storage is mounted for writing. */
public final class StorageChecker {
    public static boolean isReady() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
