// Stand-in for Material's MaterialShapeDrawableState.
package ca;

import s9.ElevationOverlay;

public class DrawableState {
    public ElevationOverlay overlay;
    public float parentElevation;
}
