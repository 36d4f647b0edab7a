// Stand-in for AndroidX ActionBarDrawerToggle.Delegate.
package appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface DrawerToggleHost {
    void setUpIndicator(Drawable drawable, int contentDescriptionRes);

    boolean isNavigationVisible();

    Drawable getUpIndicator();

    void setUpDescription(int contentDescriptionRes);

    Context getThemedContext();
}
