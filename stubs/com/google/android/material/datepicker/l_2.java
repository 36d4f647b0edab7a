// Stand-in for Material's MaterialCalendar: y is the selector mode (1 day, 2 year), f switches it.
package com.google.android.material.datepicker;

public class l_2 {
    public int y = 1;

    public void f(int mode) {
        y = mode;
    }
}
