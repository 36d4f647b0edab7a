// Stand-in for Material's MaterialShapeDrawable: a plain colour drawable with an elevation.
package ca;

import android.graphics.drawable.ColorDrawable;

public class ElevatedDrawable extends ColorDrawable {
    public final DrawableState state = new DrawableState();
    public float elevation;

    public void setElevation(float elevation) {
        this.elevation = elevation;
    }

    /** Redraws with the new parent elevation. */
    public void updateShadow() {
        invalidateSelf();
    }
}
