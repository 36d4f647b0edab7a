package dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Collects an alert's title, message, button and cancel listener, then makes the dialog.
 */
public final class DialogBuilder {
    public final AlertDialog.Builder builder;
    public final Params params = new Params();

    /** The message and what happens on cancel. */
    public static final class Params {
        public CharSequence message;
        public DialogInterface.OnCancelListener cancelListener;
    }

    public DialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public void setTitle(int titleRes) {
        builder.setTitle(titleRes);
    }

    public void setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textRes, listener);
    }

    public AlertDialog create() {
        return builder.setMessage(params.message).setOnCancelListener(params.cancelListener).create();
    }
}
