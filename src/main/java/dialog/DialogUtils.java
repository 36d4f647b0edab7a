/*
 * Builds a two-button confirmation dialog. The ui DialogBuilder supplies only the title, and the
 * message and both buttons are then set on the dialog it creates.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import ui.DialogBuilder;

/** Small dialogs of the file picker. */
public final class DialogUtils {
    /** A question with a yes and a no button. */
    public static Dialog confirm(Context context, CharSequence title, String message, CharSequence positive, CharSequence negative,
                                 DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        compat.AppDialog dialog = new DialogBuilder(context).setTitle(title).create();
        dialog.setMessage(message);
        // Each button gets its own text and listener, so pressing positive or negative runs only
        // the listener passed for that button.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, positive, onPositive);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negative, onNegative);
        return dialog;
    }
}
