package dialogs;

import android.app.AlertDialog;
import android.content.Context;

/** Ready-made message dialogs. */
public final class DialogHelper {
    /** A dialog with a title, a message and an OK button. */
    public static AlertDialog createMessageDialog(Context context, int titleRes, int messageRes) {
        return new AlertDialog.Builder(context).setTitle(titleRes).setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, null).create();
    }

    /** A tip dialog whose OK button runs the listener. */
    public static AlertDialog createTipDialog(Context context, int titleRes, int messageRes, DialogListener listener) {
        return new AlertDialog.Builder(context).setTitle(titleRes).setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, listener).create();
    }
}
