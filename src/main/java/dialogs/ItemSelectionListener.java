/*
 * Tracks the tapped list row and acts only on confirmation. The positive button calls
 * onItemSelected with the saved index, the negative button dismisses the dialog, and any other
 * which value is stored.
 */
package dialogs;

import android.content.DialogInterface;

public abstract class ItemSelectionListener implements DialogInterface.OnClickListener {
    /**
     * Starts at 0, so confirming without tapping selects the first row.
     */
    public int selected = 0;

    public abstract void onItemSelected(int selected);

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE: {
                // handle specific action
                onItemSelected(this.selected);
                break;
            }
            case DialogInterface.BUTTON_NEGATIVE: {
                // dismiss the dialog
                dialog.dismiss();
                break;
            }
            default: {
                // save selected item
                this.selected = which;
                break;
            }
        }
    }
}
