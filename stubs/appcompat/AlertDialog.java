// Stand-in for AppCompat's AlertDialog: a platform alert dialog.
package appcompat;

import android.content.Context;

public class AlertDialog extends h.o_2 {
    public AlertDialog(Context context) {
        super(context);
    }
}
