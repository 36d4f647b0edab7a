// Stand-in for AndroidX FileProvider: the app's shareable roots are its files, cache and external files folders.
package androidx.core.content;

import android.content.Context;
import android.os.Environment;

import fileprovider.PathRoots;

public class FileProvider {
    /** The roots files may be shared from under the authority. */
    public static PathRoots a(Context context, String authority) {
        PathRoots roots = new PathRoots(authority);
        roots.roots.put("files", context.getFilesDir());
        roots.roots.put("cache", context.getCacheDir());
        roots.roots.put("external", Environment.getExternalStorageDirectory());
        if (context.getExternalFilesDir(null) != null) {
            roots.roots.put("external_files", context.getExternalFilesDir(null));
        }
        return roots;
    }
}
