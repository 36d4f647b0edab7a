/*
 * Imports or exports bookmarks off the main thread and reports the outcome as a toast. Mode 0
 * writes a magic number and version, then the bookmark list, then the folder list, to a file or a
 * content Uri. Any other mode reads a file or Uri through BookmarkReader and passes the result to
 * the import helper. doInBackground returns the caught exception, or null on success.
 * onPostExecute shows either the error message, formatted with the exception text, or a success
 * message, and only while both the activity and panel are still referenced.
 */
package app.bookmark;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

import bookmarkio.BookmarkReader;
import db.BookmarkData;
import helpers.ViewHelper;
import logging.Logger;
import valnonix.apps.avd.R;
import ui.UiUtils;

public final class BookmarkTransferTask extends AsyncTask {
    public final int mode;
    /**
     * Held weakly so the task does not keep the activity or panel alive while it runs.
     */
    public final WeakReference activityRef;
    public final WeakReference panelRef;
    public Uri uri;
    /**
     * String resource taking one format argument, which receives the exception message.
     */
    public final int errorMessageRes;
    public File file;

    /**
     * File-based form: the Uri stays null, and the caller chooses the error message.
     */
    public BookmarkTransferTask(Activity activity, BookmarkPanel panel, File file, int errorMessageRes, int mode) {
        this.mode = mode;
        this.activityRef = new WeakReference<>(activity);
        this.panelRef = new WeakReference<>(panel);
        this.file = file;
        this.errorMessageRes = errorMessageRes;
    }

    /**
     * Uri-based form. The file stays null, so the content resolver opens the stream. Mode 0
     * exports and reports the export message; the others report the import message.
     */
    public BookmarkTransferTask(Activity activity, BookmarkPanel panel, Uri uri, int mode) {
        this.mode = mode;
        this.activityRef = new WeakReference<>(activity);
        this.panelRef = new WeakReference<>(panel);
        this.uri = uri;
        this.errorMessageRes = mode == 0 ? R.string.browserViewContainerBookmarkExportErrorMsg : R.string.browserViewContainerBookmarkImportErrorMsg;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.mode) {
            case 0: {
                IOException error;
                File file = this.file;
                // A set file takes precedence; otherwise the Uri is opened through the activity's
                // content resolver.
                try (DataOutputStream stream = file != null
                        ? new DataOutputStream(new FileOutputStream(file))
                        : new DataOutputStream(((Activity) this.activityRef.get()).getContentResolver().openOutputStream(this.uri))) {
                    BookmarkData data = ViewHelper.getBookmarkData();
                    // File header: magic number and format version
                    stream.writeInt(BookmarkReader.MAGIC);
                    stream.writeInt(BookmarkReader.VERSION);
                    // Bookmarks are written before folders; this order is the layout of the
                    // exported data.
                    BookmarkReader.writeList(stream, data.bookmarks);
                    BookmarkReader.writeList(stream, data.folders);
                    error = null;
                } catch (IOException e) {
                    error = e;
                    Logger.logError(error);
                }
                return error;
            }
            default: {
                Exception error;
                File file = this.file;
                try (DataInputStream stream = file != null
                        ? new DataInputStream(new FileInputStream(file))
                        : new DataInputStream(((Activity) this.activityRef.get()).getContentResolver().openInputStream(this.uri))) {
                    ViewHelper.importBookmarks(BookmarkReader.read(stream));
                    error = null;
                } catch (Exception e) {
                    error = e;
                    Logger.logError(error);
                }
                return error;
            }
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        Exception error = (Exception) result;
        // If either reference has been cleared, nothing is shown, not even the error.
        if (this.activityRef.get() != null && this.panelRef.get() != null) {
            if (error != null) {
                UiUtils.showText((Context) this.activityRef.get(), ((Activity) this.activityRef.get()).getString(this.errorMessageRes, error.getMessage()), Toast.LENGTH_SHORT);
            } else {
                showSuccess();
            }
        }
    }

    /**
     * Picks the export message for mode 0 and the import message for every other mode.
     */
    public final void showSuccess() {
        switch (this.mode) {
            case 0:
                UiUtils.showToast((Context) this.activityRef.get(), R.string.browserViewContainerBookmarkExportSuccessfulMsg);
                return;
            default:
                UiUtils.showToast((Context) this.activityRef.get(), R.string.browserViewContainerBookmarkImportSuccessfulMsg);
                return;
        }
    }
}
