// Stand-in for AndroidX FileProvider: serves files under the app's files, cache and external folders to other apps.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import fileprovider.PathRoots;

public class FileProvider extends ContentProvider {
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

    /** The file a content://authority/root/path URI names; one outside its root is refused. */
    File fileFor(Uri uri) throws FileNotFoundException {
        String path = uri.getEncodedPath();
        int slash = path.indexOf('/', 1);
        File root = slash < 0 ? null : (File) a(getContext(), uri.getAuthority()).roots.get(Uri.decode(path.substring(1, slash)));
        try {
            File file = root == null ? null : new File(root, Uri.decode(path.substring(slash + 1))).getCanonicalFile();
            if (file == null || !file.getPath().startsWith(root.getCanonicalPath())) {
                throw new FileNotFoundException("No shared file for " + uri);
            }
            return file;
        } catch (IOException e) {
            throw new FileNotFoundException(e.getMessage());
        }
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()));
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /** The file's display name and size. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        try {
            File file = fileFor(uri);
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE}, 1);
            cursor.addRow(new Object[] {file.getName(), file.length()});
            return cursor;
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("No external inserts");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external deletions");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
