/*
 * Collects the app's per-volume download directory paths once, when the object is built, and falls
 * back to the public Downloads directory when no volume yields one.
 */
package storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

/** The download directories of the mounted storage volumes; the first is internal storage. */
public final class StorageDirectories {
    public final ArrayList<String> directories = new ArrayList<>();

    public StorageDirectories(Context context) {
        for (File dir : context.getExternalFilesDirs(Environment.DIRECTORY_DOWNLOADS)) {
            // A volume that is unavailable gives a null entry, so it is skipped rather than
            // listed.
            if (dir != null) {
                directories.add(dir.getAbsolutePath());
            }
        }
        if (directories.isEmpty()) {
            directories.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        }
    }
}
