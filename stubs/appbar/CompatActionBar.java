// Stand-in for the AppCompat ActionBar: keeps the up indicator and display options.
package appbar;

import android.graphics.drawable.Drawable;

public class CompatActionBar {
    public Drawable homeIndicator;
    public int homeDescription;
    public int displayOptions;

    public void setHomeIndicator(Drawable drawable) {
        homeIndicator = drawable;
    }

    public void setHomeDescription(int contentDescriptionRes) {
        homeDescription = contentDescriptionRes;
    }

    public int getDisplayOptions() {
        return displayOptions;
    }
}
