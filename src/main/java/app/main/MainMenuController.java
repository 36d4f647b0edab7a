/*
 * Runs the main menu for a MasterFragment. The constructor wires the hide task, drawer listener,
 * controller holder and banner tracker into the inherited state. showAds chooses between a promo
 * dialog and a navigation interstitial.
 */
package app.main;

import adplacement.AdPlacement;
import adplacement.AdPlacements;

import ads.AdManager;

import app.core2.BrowserTab;
import app.downloader.MediaHelper;
import app.session.HideDrawerTask;

import banner.BannerRegistry;

import dialogs.AppShareDialogPolicy;
import dialogs.GoProDialogPolicy;
import dialogs.RateUsPolicy;

import interstitial.InterstitialDisplayer;

import lazyview.LazyViewContainer;

import mainmenu.BannerTracker;
import mainmenu.ControllerHolder;
import mainmenu.MenuDrawerListener;

import valnonix.apps.vd.activity.MasterActivity;

public final class MainMenuController extends mainmenu.MainMenuController {

    public final MasterFragment fragment;

    public MainMenuController(MasterFragment fragment) {
        this.fragment = fragment;
        // The cast requires the host activity to be a MasterActivity. requireActivity also throws
        // when the fragment is detached.
        MasterActivity activity = (MasterActivity) this.fragment.requireActivity();
        this.hideTask = new HideDrawerTask(this, 19);
        this.drawerListener = new MenuDrawerListener(this, 0);
        this.controllerHolder = new ControllerHolder(this);
        // Each new controller starts with both banner flags false.
        BannerTracker tracker = new BannerTracker();
        tracker.videoBannerShown = false;
        tracker.streamBannerShown = false;
        this.bannerTracker = tracker;
        this.activity = activity;
    }

    /** Whether the menu is pinned: its drawer is locked open. */
    public final boolean isMenuPinned() {
        return activity.drawerLayout.getDrawerLockMode(activity.startMenuDrawerView) == androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_OPEN;
    }

    @Override
    public final void showAds() {
        String currentUrl;
        LazyViewContainer browserView = this.fragment.browserView;
        // Until the browser view exists, the promo dialog gets an empty URL.
        if (!browserView.isCreated()) {
            currentUrl = "";
        } else {
            BrowserTab s = (BrowserTab) browserView.instance;
            currentUrl = s.tabManager.getCurrentUrl();
        }

        // The preload runs whenever ads are on, even when a promo dialog ends up shown instead.
        if (BannerRegistry.getInstance().adsEnabled) {
            ((InterstitialDisplayer) AdManager.getInterstitialDisplayer()).preload();
        }

        final boolean shouldShowPromo = RateUsPolicy.shouldShow() ||
                AppShareDialogPolicy.shouldShow() ||
                GoProDialogPolicy.shouldShow();

        // A promo dialog takes priority. The interstitial shows only when no promo is due, ads are
        // enabled and the placements include DURING_APP_NAVIGATION, so a call shows at most one of
        // the two.
        if (shouldShowPromo)
            MediaHelper.showPromoDialog(this.activity, this.activity.getLifecycle(), currentUrl);
        else if (BannerRegistry.getInstance().adsEnabled
                && AdPlacements.getPlacements().contains(AdPlacement.DURING_APP_NAVIGATION))
            ((InterstitialDisplayer) AdManager.getInterstitialDisplayer()).show(this.activity, "interstitial_main_menu_navigation");
    }


}
