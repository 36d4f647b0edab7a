// Stand-in for Material BottomSheetBehavior: keeps the sheet state; C sets it.
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
    public int state = 4;

    public void C(int state) {
        this.state = state;
    }
}
