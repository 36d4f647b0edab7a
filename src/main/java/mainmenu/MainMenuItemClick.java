/*
 * Click handler shared by menu rows and buttons: the action number chosen at construction selects
 * one branch of runAction, and onClick then closes the start drawer. Each branch casts the stored
 * controller to reach its fragment. The browser, downloads and files actions call showAds and then
 * switch the fragment's page; the others share the app, open store or upgrade links, launch
 * settings, finish the app or open the tutorial, logging clicks for the in-house entries.
 */
package mainmenu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.core2.BrowserTab;

import dialogs.AppShareDialogPolicy;

import dialogstate.DialogStateConfig;

import links.MarketLinks;

import valnonix.apps.vd.activity.MasterActivity;
import valnonix.apps.vd.activity.SettingsActivity;

import app.notification.NewAppStore;

import prefs.PreferenceStore;

import ui.KeyboardUtils;

import defaults.DefaultsHolder;

public final class MainMenuItemClick implements View.OnClickListener {
    public final MasterActivity activity;
    /**
     * Any value without its own case, such as 9 from the tutorial button, runs the tutorial
     * branch.
     */
    public int action;
    /**
     * Only the two-argument constructor sets this, and every runAction branch needs it non-null.
     */
    public MainMenuController controller;

    /**
     * controller must be an app.main.MainMenuController because runAction casts it for every action.
     * Every branch stores it the same way.
     */
    public MainMenuItemClick(MainMenuController controller, int action) {
        // Takes the activity from the controller through the one-argument constructor.
        this(controller.activity);
        this.action = action;
        switch (action) {
            case 0:
                this.controller = controller;
                return;
            case 1:
                this.controller = controller;
                return;
            case 2:
                this.controller = controller;
                return;
            case 3:
                this.controller = controller;
                return;
            case 4:
                this.controller = controller;
                return;
            case 5:
                this.controller = controller;
                return;
            case 6:
                this.controller = controller;
                return;
            case 7:
                this.controller = controller;
                return;
            case 8:
                this.controller = controller;
                return;
            default:
                this.controller = controller;
                return;
        }
    }

    /**
     * Sets only activity; action stays 0 and controller stays null.
     */
    public MainMenuItemClick(MasterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The action runs first and the drawer is closed afterwards, even when the action starts
        // another activity or finishes the app.
        runAction();
        activity.drawerLayout.closeDrawer(activity.startMenuDrawerView);
    }

    // Actions: 0 share, 1 browser, 2 buy pro, 3 downloads, 4 files, 5 new app,
    // 6 quit, 7 settings, 8 stream recorder, otherwise tutorial
    public final void runAction() {
        var menuController = this.controller;
        switch (action) {
            case 0: {
                com.bumptech.glide.WebHelpers.shareApp(((app.main.MainMenuController) menuController).fragment.requireContext(), "share_button");
                // After sharing, the share-dialog config is loaded before it is marked shown and
                // before its positive-action count is reset to 0 in its preferences.
                DialogStateConfig ratingTracker = AppShareDialogPolicy.config;
                ratingTracker.load();
                ratingTracker.markShown();
                ((SharedPreferences) ratingTracker.preferences).edit().putInt("POSITIVE_ACTION_COUNT_KEY", 0).apply();
                return;
            }
            case 1: {
                var screenController = (app.main.MainMenuController) menuController;
                // showAds runs before showView. Downloads and files keep the same
                // order.
                screenController.showAds();
                var fragment = screenController.fragment;
                // Browser, downloads and files differ only in which page field of the fragment
                // goes to showView.
                fragment.showView(fragment.browserView);
                return;
            }
            case 2:
                // The click is logged under the same banner and item keys BannerTracker uses for
                // the buy-pro impression.
                com.bumptech.glide.WebHelpers.J(((app.main.MainMenuController) menuController).fragment.requireContext());
                PreferenceStore.logClick("in_house_banner_main_menu", "video_downloader_pro");
                return;
            case 3: {
                var screenController = (app.main.MainMenuController) menuController;
                screenController.showAds();
                var fragment = screenController.fragment;
                fragment.showView(fragment.downloadView);
                return;
            }
            case 4: {
                var screenController = (app.main.MainMenuController) menuController;
                screenController.showAds();
                var fragment = screenController.fragment;
                fragment.showView(fragment.fileView);
                return;
            }
            case 5:
                // The URL is read at click time from a fresh NewAppStore, not from the one
                // buildItems used.
                MarketLinks.openMarketOrSite(((app.main.MainMenuController) menuController).fragment.requireContext(),
                        new NewAppStore() {}.getNewAppUrl());
                return;
            case 6:
                // requireActivity rather than requireContext, because finishing needs the activity
                // itself.
                KeyboardUtils.finishApp(((app.main.MainMenuController) menuController).fragment.requireActivity());
                return;
            case 7: {
                var fragment = ((app.main.MainMenuController) menuController).fragment;
                Context context = fragment.requireContext();
                var browserPage = fragment.browserView;
                String currentPageUrl;
                // The browser page's instance is read only once it has been created; before that
                // the URL stays the empty string.
                if (browserPage.isCreated()) {
                    currentPageUrl = ((BrowserTab) browserPage.instance).tabManager.getCurrentUrl();
                } else {
                    currentPageUrl = "";
                }
                Intent intent = new Intent(context, SettingsActivity.class);
                // SettingsActivity gets current_page_url only when DefaultsHolder.isEmpty reports
                // the URL as non-empty, so an uncreated browser page adds no extra.
                if (!DefaultsHolder.isEmpty(currentPageUrl)) {
                    intent.putExtra("current_page_url", currentPageUrl);
                }
                context.startActivity(intent);
                return;
            }
            case 8:
                // The store link has this app's package name appended, and the click is then
                // logged under the keys BannerTracker uses for the stream recorder impression.
                MarketLinks.openMarketOrSite(((app.main.MainMenuController) menuController).fragment.requireContext(),
                        "market://details?id=org.example.recorder&referrer=utm_source%3D" + DefaultsHolder.appContext.getPackageName()
                        + "%26utm_campaign%3Din_house");
                PreferenceStore.logClick("in_house_banner_main_menu", "stream_recorder");
                return;
            default:
                com.bumptech.glide.WebHelpers.openTutorial(((app.main.MainMenuController) menuController).fragment.requireContext());
                return;
        }
    }
}
