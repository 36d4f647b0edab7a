package app.dialogs;

import android.app.AlertDialog;
import android.content.Context;

/** Ready-made information dialogs. */
public final class DialogFactory {
    /** A dialog with a title, a message and an OK button; context is the hosting activity. */
    public static AlertDialog createInfoDialog(Object context, int titleRes, int messageRes) {
        return new AlertDialog.Builder((Context) context).setTitle(titleRes).setMessage(messageRes)
                .setPositiveButton(android.R.string.ok, null).create();
    }
}
