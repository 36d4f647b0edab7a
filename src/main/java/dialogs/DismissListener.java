package dialogs;

import android.content.DialogInterface;

/** A button that only closes its dialog. */
public class DismissListener implements DialogInterface.OnClickListener {
    public DismissListener(int kind) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
