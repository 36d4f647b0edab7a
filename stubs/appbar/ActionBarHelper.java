// Stand-in for AndroidX ActionBarDrawerToggle's platform action bar helper.
package appbar;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public final class ActionBarHelper {
    public static void setHomeIndicator(ActionBar actionBar, Drawable drawable) {
        actionBar.setHomeAsUpIndicator(drawable);
    }

    public static void setHomeDescription(ActionBar actionBar, int contentDescriptionRes) {
        actionBar.setHomeActionContentDescription(contentDescriptionRes);
    }
}
