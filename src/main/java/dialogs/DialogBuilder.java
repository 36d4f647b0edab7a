/*
 * Gathers a dialog's title, custom view, two buttons, cancelability and cancel listener, then
 * create builds the dialog from them. The setters only store values and nothing is applied before
 * create, so they may be called in any order. Button labels are kept as string resource ids and
 * resolved only in create.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import h.AlertDialog;

/** Collects a dialog's title, view and buttons, then makes the dialog. */
public class DialogBuilder {
    public final Context context;
    public boolean cancelable = true;
    public DialogInterface.OnCancelListener onCancelListener;
    CharSequence title;
    View view;
    /**
     * Zero means no button: create adds a button only when its text resource id was set to
     * something other than 0.
     */
    int positiveText;
    int negativeText;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public final void setTitle(int titleRes) {
        // The title string is resolved right away, unlike button labels, which are resolved when
        // create runs.
        title = context.getString(titleRes);
    }

    public final void setView(View view) {
        this.view = view;
    }

    public final void setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
        positiveText = textRes;
        positiveListener = listener;
    }

    public final void setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
        negativeText = textRes;
        negativeListener = listener;
    }

    public final AlertDialog create() {
        AlertDialog dialog = new AlertDialog(context);
        dialog.setTitle(title);
        if (view != null) {
            dialog.setView(view);
        }
        if (positiveText != 0) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(positiveText), positiveListener);
        }
        if (negativeText != 0) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(negativeText), negativeListener);
        }
        // cancelable starts as true, so the dialog is made cancelable unless a caller changes the
        // public field before create.
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(onCancelListener);
        return dialog;
    }
}
