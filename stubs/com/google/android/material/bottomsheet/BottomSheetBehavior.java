// Stand-in for Material BottomSheetBehavior: keeps the sheet state.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public int state = 4;

    public void setState(int state) {
        this.state = state;
    }
}
