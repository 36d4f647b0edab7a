// Stand-in for Material's MaterialDatePicker: its confirm button and selection check.
package com.google.android.material.datepicker;

import android.widget.Button;

public class m_2 {
    public Button a0;

    public void g() {
    }
}
