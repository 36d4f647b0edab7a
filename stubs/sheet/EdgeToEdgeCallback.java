// Stand-in for Material's BottomSheetDialog edge-to-edge callback: the sheet and the insets it pads for.
package sheet;

import android.view.View;

import viewsupport.ConsentFlag;

public class EdgeToEdgeCallback extends SheetCallback {
    public final View sheet;
    public final ConsentFlag insets;

    public EdgeToEdgeCallback(View sheet, ConsentFlag insets) {
        this.sheet = sheet;
        this.insets = insets;
    }
}
