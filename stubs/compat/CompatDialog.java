// Stand-in for AppCompat's AppCompatDialog: a platform alert dialog.
package compat;

import android.content.Context;

public class CompatDialog extends popup.PopupDialog {
    public CompatDialog(Context context) {
        super(context);
    }
}
