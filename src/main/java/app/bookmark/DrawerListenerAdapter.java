/*
 * Reacts to drawer events for one owner chosen by kind. For kind 0, the first slide of the end
 * drawer builds the bookmark panel, and the panel's open listener is then unregistered. Kind 1
 * resets the bookmark list to mode 1 when the end drawer closes. Kind 2 forwards slide events to a
 * browser tab. Other events and kinds do nothing.
 */
package app.bookmark;

import android.view.View;

import drawer.ViewDrawerListener;
import app.core2.BrowserTab;

public final class DrawerListenerAdapter extends ViewDrawerListener {
    public final int kind;
    public final Object owner;

    public DrawerListenerAdapter(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        switch (this.kind) {
            case 0: {
                BookmarkPanel panel = (BookmarkPanel) this.owner;
                // Builds the bookmark view once the end drawer moves and the view does not exist yet
                if (drawerView == panel.activity.endMenuDrawerView && !panel.isViewCreated()) {
                    panel.showBookmarks();
                    // Unregistering stops later slides from reaching this branch; isViewCreated
                    // would already skip the rebuild.
                    panel.activity.removeDrawerListener(panel.openDrawerListener);
                }
                return;
            }
            case 2:
                ((BrowserTab) this.owner).onDrawerMoved();
                return;
            default:
                return;
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        switch (this.kind) {
            case 1: {
                BookmarkPanel panel = (BookmarkPanel) this.owner;
                // The view check matters because the adapter does not exist until showBookmarks
                // has run.
                if (drawerView == panel.activity.endMenuDrawerView && panel.isViewCreated()) {
                    panel.adapter.setMode(1);
                }
                return;
            }
            default:
                return;
        }
    }
}
