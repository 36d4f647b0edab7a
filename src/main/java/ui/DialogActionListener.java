/*
 * A dialog button listener that dismisses the dialog on any button press, whatever the button
 * pressed or the stored kind.
 */
package ui;

import android.content.DialogInterface;

/** Closes the dialog whose button was pressed. */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogActionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
