// Stand-in for Material Chip: a checkable text button with a close-icon listener
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

public class Chip extends CheckBox {
    public View.OnClickListener onCloseIconClickListener;
    /** Whether touchHelper is told about close-icon clicks. */
    public boolean touchHelperEnabled;
    public chips.ChipNodeHelper touchHelper;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCloseIconClickListener(View.OnClickListener listener) {
        onCloseIconClickListener = listener;
    }
}
