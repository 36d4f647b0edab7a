// Stand-in for Material's BottomSheetDialog: a dialog with its sheet view and behaviour callbacks.
package sheet;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

public class SheetDialog extends Dialog {
    public final Behavior behavior = new Behavior();
    public View sheetView;
    public SheetCallback edgeCallback;

    /** Stand-in for BottomSheetBehavior: its callbacks. */
    public static class Behavior {
        public final ArrayList callbacks = new ArrayList();
    }

    public SheetDialog(Context context) {
        super(context);
    }
}
