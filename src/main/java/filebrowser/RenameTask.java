/*
 * Renames one file in the background and then has the fragment list its folder again, on success
 * and failure alike. The new name is written to the media store row whose data path is the entry's
 * current path.
 */
package filebrowser;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;

import java.io.File;

import storage.FileEntry;

/** Renames a media-store file in the background, then reloads the folder. */
public class RenameTask extends AsyncTask<Void, Void, Boolean> {
    final FileBrowserFragment fragment;
    final Context context;
    final FileEntry entry;
    final File target;

    public RenameTask(FileBrowserFragment fragment, Context context, FileEntry entry, File target) {
        this.fragment = fragment;
        // Keeps the application context rather than the one passed in, so the task holds no
        // reference to a shorter-lived context.
        this.context = context.getApplicationContext();
        this.entry = entry;
        this.target = target;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, target.getName());
        Uri files = MediaStore.Files.getContentUri("external");
        int rows = context.getContentResolver().update(files, values, MediaStore.MediaColumns.DATA + "=?",
                new String[] {entry.file.getAbsolutePath()});
        // renameTo runs only when the update matched no row; for example, rows 1 returns true
        // without renaming the file directly.
        return rows > 0 || entry.file.renameTo(target);
    }

    @Override
    protected void onPostExecute(Boolean renamed) {
        fragment.reload();
    }
}
