// Stand-in for AppCompat's AlertDialog (renamed h.o): a platform alert dialog.
package h;

import android.content.Context;

import compat.CompatDialog;

public class o_2 extends CompatDialog {
    public o_2(Context context) {
        super(context);
    }
}
