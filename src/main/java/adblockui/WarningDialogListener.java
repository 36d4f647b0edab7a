package adblockui;

import android.content.DialogInterface;

/** Closing the miner-blocking warning marks it shown, so it appears once. */
public final class WarningDialogListener implements DialogInterface.OnClickListener {
    public final int kind;

    public WarningDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        preferences.AppPreferences.instance.putBoolean("wasMinerBlockDisableDialogShown", true);
        dialog.dismiss();
    }
}
