package app.dialog;

import android.content.DialogInterface;
import android.util.Log;

/** Notes that the add-download dialog was cancelled. */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final Object target;

    public DialogCancelListener(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Log.i("AddDownload", "cancelled");
    }
}
