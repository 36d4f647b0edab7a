package paths;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** Turns a download folder (a path or a file/content URI string) into a file system path. */
public final class PathProvider {
    public final Context context;

    public PathProvider(Context context) {
        this.context = context;
    }

    /** A content URI of primary storage maps to its path under external storage. */
    public String toRealPath(String path, Context context) {
        if (path.startsWith("file:")) return Uri.parse(path).getPath();
        if (path.startsWith("content:")) {
            String segment = Uri.parse(path).getLastPathSegment();
            if (segment != null && segment.startsWith("primary:")) {
                return new File(android.os.Environment.getExternalStorageDirectory(), segment.substring(8)).getPath();
            }
            return context.getFilesDir().getPath();
        }
        return path;
    }
}
