// Stand-in for AndroidX FileProvider: serves files under the roots of its paths resource (FILE_PROVIDER_PATHS) to other apps.
package androidx.core.content;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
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

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import fileprovider.PathRoots;

public class FileProvider extends ContentProvider {
    /** The roots files may be shared from under the authority, read from the provider's FILE_PROVIDER_PATHS meta-data. */
    public static PathRoots a(Context context, String authority) {
        PathRoots roots = new PathRoots(authority);
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        XmlResourceParser in = info == null ? null : info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
        if (in == null) {
            throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data for " + authority);
        }
        try {
            for (int type; (type = in.next()) != XmlPullParser.END_DOCUMENT; ) {
                File target = null;
                switch (type == XmlPullParser.START_TAG ? in.getName() : "") {
                    case "root-path": target = new File("/"); break;
                    case "files-path": target = context.getFilesDir(); break;
                    case "cache-path": target = context.getCacheDir(); break;
                    case "external-path": target = Environment.getExternalStorageDirectory(); break;
                    case "external-files-path": target = context.getExternalFilesDir(null); break;
                    case "external-cache-path": target = context.getExternalCacheDir(); break;
                    default: break;
                }
                if (target != null) {
                    String path = in.getAttributeValue(null, "path");
                    roots.roots.put(in.getAttributeValue(null, "name"), (path == null ? target : new File(target, path)).getCanonicalFile());
                }
            }
        } catch (IOException | XmlPullParserException e) {
            throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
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
        // Always opens the file read-only, whatever mode is passed, unlike AndroidX FileProvider,
        // which opens it in the requested mode.
        return ParcelFileDescriptor.open(fileFor(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /** The file's display name and size. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Ignores the projection and always returns both columns; an unshareable URI gives null
        // here, unlike AndroidX, which builds only the requested columns and throws for a URI
        // outside its roots.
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
        // Always throws, unlike AndroidX FileProvider, which deletes the shared file and returns 1
        // or 0.
        throw new UnsupportedOperationException("No external deletions");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("No external updates");
    }
}
