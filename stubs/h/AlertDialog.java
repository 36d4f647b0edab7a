// Stand-in for AppCompat's AlertDialog: a platform alert dialog.
package h;

import android.content.Context;

import compat.CompatDialog;

public class AlertDialog extends CompatDialog {
    public AlertDialog(Context context) {
        super(context);
    }
}
