/*
 * Calls notifyChanged on its owner whenever the dialog is cancelled; the kind it stores does not
 * change what it does.
 */
package dialog;

import android.content.DialogInterface;

import app.tasks.AppContext;

/**
 * Tells the owner that the dialog was cancelled.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final AppContext owner;
    public final int kind;

    public DialogCancelListener(AppContext owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        owner.notifyChanged();
    }
}
