/*
 * Handles the folder picker's result. It keeps read access to the picked tree and shows progress.
 * It then copies the tree's top-level files into the request's target folder on a worker thread
 * and returns to the UI thread when the loop ends.
 */
package pickerresult;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import picker.DirectoryPickerRequest;

import results.ActivityResultListener;

/**
 * Imports the picked old download folder: copies its files (not sub-folders) into the download
 * directory in the background, showing progress until done.
 */
public final class DirectoryPickerCallback implements ActivityResultListener {
    public final DirectoryPickerRequest request;

    public DirectoryPickerCallback(DirectoryPickerRequest request) {
        this.request = request;
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        // A cancelled pick, or one without a URI, returns before the progress is shown.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri tree = data.getData();
        ContentResolver resolver = request.activity.getContentResolver();
        // The read grant is persisted so the picked tree stays readable beyond this one result.
        resolver.takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        request.progress.setProgressVisible(true);
        new Thread(() -> {
            copyFiles(resolver, tree);
            // request.progress::a is posted to the UI thread only after the copy loop ends,
            // including when some files failed.
            request.activity.runOnUiThread(request.progress::a);
        }).start();
    }

    void copyFiles(ContentResolver resolver, Uri tree) {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree));
        String[] columns = {DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME, DocumentsContract.Document.COLUMN_MIME_TYPE};
        File target = new File(request.targetPath);
        target.mkdirs();
        try (Cursor c = resolver.query(children, columns, null, null, null)) {
            while (c != null && c.moveToNext()) {
                // Sub-folders are skipped, so only the tree's top level is copied.
                if (DocumentsContract.Document.MIME_TYPE_DIR.equals(c.getString(2))) {
                    continue;
                }
                File out = new File(target, c.getString(1));
                // A name already present in the target is left untouched, so repeating an import
                // copies only new names.
                if (out.exists()) {
                    continue;
                }
                try (InputStream in = resolver.openInputStream(DocumentsContract.buildDocumentUriUsingTree(tree, c.getString(0)));
                     OutputStream os = new FileOutputStream(out)) {
                    in.transferTo(os);
                } catch (IOException e) {
                    // The partial file is removed so a later import retries it instead of skipping
                    // it as already present.
                    out.delete();
                }
            }
        }
    }
}
