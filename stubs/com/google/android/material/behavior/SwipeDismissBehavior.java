// Stand-in for Material SwipeDismissBehavior
package com.google.android.material.behavior;

import android.view.View;

public class SwipeDismissBehavior {
    public int d;
    public app.bridge.MultiTypeHolder b;

    public boolean s(View view) {
        return true;
    }
}
