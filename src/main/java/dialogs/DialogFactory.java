/*
 * Two static factories that build ui.AppDialog instances directly and return them without showing
 * them. create makes a question with a message, positive and negative buttons, a cancelable flag
 * and a cancel handler. createWarningDialog makes a warning whose single button is labelled with
 * the platform OK text.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import ui.AppDialog;

/** Builds the app's simple alert dialogs. */
public final class DialogFactory {
    /** A dialog with a positive and a negative button; cancelHandler hears a cancel. */
    public static AppDialog create(Context context, String title, String message, boolean cancelable, String positive,
            String negative, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener,
            DialogInterface.OnCancelListener cancelHandler) {
        AppDialog dialog = new AppDialog(context);
        // A null title is simply not set, while the message is set whatever its value.
        if (title != null) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, positive, positiveListener);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negative, negativeListener);
        dialog.setOnCancelListener(cancelHandler);
        return dialog;
    }

    /** A warning with one OK button. */
    public static AppDialog createWarningDialog(Context context, int titleId, int messageId, DialogInterface.OnClickListener listener) {
        AppDialog dialog = new AppDialog(context);
        // The title is passed as a resource id, but the message is resolved to a string first.
        dialog.setTitle(titleId);
        dialog.setMessage(context.getString(messageId));
        // Only the positive button is added, so the warning has no negative button and no cancel
        // listener of its own.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), listener);
        return dialog;
    }
}
