/*
 * A cancel listener that only writes an info line tagged AddDownload. Its constructor arguments
 * are ignored.
 */
package app.dialog;

import android.content.DialogInterface;
import android.util.Log;

/** Notes that the add-download dialog was cancelled. */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public DialogCancelListener(Object target, int kind) {
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Log.i("AddDownload", "cancelled");
    }
}
