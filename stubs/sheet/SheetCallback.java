// Stand-in for Material's BottomSheetBehavior.BottomSheetCallback.
package sheet;

public class SheetCallback {
}
