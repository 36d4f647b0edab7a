package app.dialog;

import android.content.DialogInterface;

/** The negative button of the add-download dialog: closes it as cancelled. */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public DialogActionListener(Object target, int kind) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
