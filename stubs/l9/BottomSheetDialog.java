// Stand-in for Material's BottomSheetDialog: C cancelable, D cancel on outside touch, E whether D was read.
package l9;

import android.app.Dialog;
import android.content.Context;

public class BottomSheetDialog extends Dialog {
    public boolean C = true;
    public boolean D;
    public boolean E;

    public BottomSheetDialog(Context context) {
        super(context);
    }
}
