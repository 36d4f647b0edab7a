package ef;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Builds the app's simple two-button dialogs.
 */
public final class TwoButtonDialog {
    /** A dialog with a title, a message and positive and negative buttons. */
    public static AlertDialog create(Context context, String title, String message, String positive, String negative,
            DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positive, onPositive)
                .setNegativeButton(negative, onNegative)
                .create();
    }
}
