package app.dialog;

import android.content.DialogInterface;

/** Closes the dialog; where a show listener takes over the button, this never runs. */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public DialogButtonClickListener(int kind) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
