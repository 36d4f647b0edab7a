/*
 * Routes an activity result by kind. Kinds 0 and 1 start a BookmarkTransferTask on the background
 * executor with the returned Uri, kind 0 as an import (mode 1) and kind 1 as an export (mode 0).
 * Any other kind turns the result into a Uri array for a WebView file chooser and hands it to the
 * stored ValueCallback.
 */
package app.bookmark;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import executors.AppExecutors;
import results.ActivityResultListener;

public final class ActivityResultHandler implements ActivityResultListener {
    public final int kind;
    public final Object target;

    public ActivityResultHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(int resultCode, Intent data) {
        switch (this.kind) {
            case 0: {
                BookmarkClickListener listener = (BookmarkClickListener) this.target;
                // A cancelled or failed result starts no task, and data is not read.
                if (resultCode == Activity.RESULT_OK) {
                    BookmarkPanel panel = listener.panel;
                    // Mode 1 makes the task read the Uri and import its bookmarks; the error
                    // message is chosen from the mode.
                    new BookmarkTransferTask(panel.activity, panel, data.getData(), 1).executeOnExecutor(AppExecutors.BACKGROUND, new Void[0]);
                }
                return;
            }
            case 1: {
                BookmarkClickListener listener = (BookmarkClickListener) this.target;
                if (resultCode == Activity.RESULT_OK) {
                    BookmarkPanel panel = listener.panel;
                    // Mode 0 writes the bookmarks to the Uri.
                    new BookmarkTransferTask(panel.activity, panel, data.getData(), 0).executeOnExecutor(AppExecutors.BACKGROUND, new Void[0]);
                }
                return;
            }
            default: {
                // Unlike the bookmark cases, the callback gets a value on every result;
                // parseResult yields null when the result is not OK.
                Uri[] uris = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                ((ValueCallback) this.target).onReceiveValue(uris);
                return;
            }
        }
    }
}
