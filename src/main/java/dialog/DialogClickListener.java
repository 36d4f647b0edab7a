package dialog;

import android.content.DialogInterface;

import app.tasks.AppContext;

/**
 * Closes the dialog and tells the owner that it was answered.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final AppContext owner;
    public final int kind;

    public DialogClickListener(AppContext owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        owner.notifyChanged();
    }
}
