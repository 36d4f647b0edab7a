// Stand-in for AndroidX DrawerLayout.DrawerListener: told when a drawer slides, opens or closes.
package drawer;

import android.view.View;

public interface DrawerListener {
    void onDrawerSlide(View drawerView, float slideOffset);

    void onDrawerOpened(View drawerView);

    void onDrawerClosed(View drawerView);

    void onDrawerStateChanged(int newState);
}
