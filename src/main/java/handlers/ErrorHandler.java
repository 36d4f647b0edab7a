package handlers;

import android.content.DialogInterface;

/** A handler chosen by kind; as a dialog cancel listener it leaves things as they are. */
public class ErrorHandler implements DialogInterface.OnCancelListener {
    public final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
