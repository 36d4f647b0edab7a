/*
 * Builds alert dialogs and sets titles on the app's own dialog builder.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import dialogs.DialogBuilder;

/** Dialog helpers. */
public final class Dialogs {
    /** A yes/no question; the positive button runs the listener. */
    public static AlertDialog confirm(Context context, int titleRes, int messageRes, int positiveRes, int negativeRes, DialogInterface.OnClickListener listener) {
        // The negative button has no listener, so it only closes the dialog. create returns the
        // dialog unshown, so the caller must call show.
        return new AlertDialog.Builder(context).setTitle(titleRes).setMessage(messageRes)
                .setPositiveButton(positiveRes, listener).setNegativeButton(negativeRes, null).create();
    }

    public static void setTitle(DialogBuilder builder, int titleRes) {
        builder.setTitle(titleRes);
    }
}
