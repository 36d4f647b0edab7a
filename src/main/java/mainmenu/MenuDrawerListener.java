/*
 * Drawer listener whose kind number picks its behaviour: 0 inflates and shows the menu on the
 * first slide of the start drawer, 1 logs banner impressions when it opens, and 2 ties the
 * adapter's lifecycle observation and promo refreshing to the drawer being open. Every branch
 * compares drawerView with the activity's start menu drawer view, so events from other drawers are
 * ignored.
 */
package mainmenu;

import android.view.View;

import core.MainThread;

import drawer.ViewDrawerListener;

import app.session.HideDrawerTask;

// kind selects which drawer events this listener reacts to
public final class MenuDrawerListener extends ViewDrawerListener {
    public final int kind;
    public final MainMenuController controller;

    public MenuDrawerListener(MainMenuController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
        switch (kind) {
            case 0:
                var controller = this.controller;
                // The isInflated check makes this a one-time step; after showing, the pending
                // hideTask is removed from the main-thread handler and controller.drawerListener
                // is detached from the activity.
                if (drawerView == controller.activity.startMenuDrawerView && !controller.isInflated()) {
                    controller.show();

                    HideDrawerTask hideTask = controller.hideTask;
                    MainThread.handler.removeCallbacks(hideTask);

                    var drawerListener = controller.drawerListener;
                    controller.activity.removeDrawerListener(drawerListener);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        switch (kind) {
            case 1:
                var controller = this.controller;
                if (drawerView == controller.activity.startMenuDrawerView) {
                    BannerTracker.trackBanners(controller.bannerTracker);
                }
                return;
            case 2:
                controller = this.controller;
                if (drawerView == controller.activity.startMenuDrawerView) {
                    var menuAdapter = controller.adapter;
                    // Observation and promo refreshing start here and stop in onDrawerClosed, so
                    // the adapter only follows lifecycle events while the menu is open.
                    menuAdapter.lifecycle.addObserver(menuAdapter);
                    menuAdapter.refreshBuyProViews();
                    menuAdapter.refreshPromoTask();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        switch (kind) {
            case 2:
                var controller = this.controller;
                if (drawerView == controller.activity.startMenuDrawerView) {
                    var menuAdapter = controller.adapter;
                    menuAdapter.lifecycle.removeObserver(menuAdapter);
                    menuAdapter.promoTask.cancelRefresh();
                }
                return;
            default:
                return;
        }
    }
}
