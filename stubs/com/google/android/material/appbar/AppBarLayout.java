// Stand-in for Material AppBarLayout: a vertical bar layout that keeps its last insets.
package com.google.android.material.appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import viewsupport.ConsentFlag;

public class AppBarLayout extends LinearLayout {
    public ConsentFlag lastInsets;
    public Drawable statusBarForeground;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public int getTopInset() {
        return lastInsets != null ? lastInsets.topInset() : 0;
    }
}
