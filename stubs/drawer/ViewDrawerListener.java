// Stand-in for AndroidX DrawerLayout.SimpleDrawerListener: every event is ignored unless overridden.
package drawer;

import android.view.View;

public abstract class ViewDrawerListener implements DrawerListener {
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
