/*
 * Builds the start-drawer main menu lazily and installs it in the master activity. show inflates
 * the layout at most once, puts it into the drawer container and reveals the tutorial chip unless
 * it was dismissed. inflateMenu wires the RecyclerView, its divider, the drawer adapter with its
 * promo task, and the share, tutorial, settings and quit buttons. buildItems supplies the rows,
 * and every row and button routes its click through MainMenuItemClick with an action number;
 * subclasses supply showAds, which that handler runs before switching pages.
 */
package mainmenu;

import app.core.EventDispatcher;

import android.graphics.drawable.InsetDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.PromoUpdateCallback;

import com.google.android.material.chip.Chip;

import decoration.DividerDecoration;

import divider.DividerBuilder;

import inhouse.InHouseAds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.MasterActivity;
import valnonix.apps.vd.activity.internal.mainmenu.MainMenuDrawerAdapter;
import valnonix.apps.vd.promo.PromoInfoUpdateTask;

import app.notification.NewAppStore;

import prefs.PreferenceStore;

import resources.AppResources;


import app.session.HideDrawerTask;

import views.MasterActivityViews;

public abstract class MainMenuController {
    public static final long AUTO_HIDE_DELAY_MS = TimeUnit.SECONDS.toMillis(2L);

    public MasterActivity activity;
    public BannerTracker bannerTracker;
    public ControllerHolder controllerHolder;
    public MenuDrawerListener drawerListener;
    /**
     * Null until inflateMenu runs; isInflated treats any non-null value as the inflated marker.
     */
    public View menuView;
    public MainMenuDrawerAdapter adapter;
    /**
     * Removed from the main-thread handler by MenuDrawerListener once the menu is first shown from
     * a drawer slide.
     */
    public HideDrawerTask hideTask;

    public final void show() {
        inflateMenu();
        var activity = this.activity;
        // show can run again after the first inflation, so old drawer content is cleared and the
        // same menuView is reattached.
        activity.startDrawerContainer.removeAllViews();
        activity.setStartDrawerView(menuView);

        var views = new MasterActivityViews(menuView);
        // The store is loaded before its preferences field is read for the dismissed flag; the
        // chip is only ever made visible here, never hidden.
        PreferenceStore.ensureLoaded();
        if (!PreferenceStore.preferences.getBoolean("WAS_TUTORIAL_BUTTON_DISMISSED_KEY", false)) {
            ((Chip) views.tutorialButton).setVisibility(View.VISIBLE);
        }
    }

    public final void inflateMenu() {
        if (isInflated()) {
            return;
        }
        var activity = this.activity;
        // Inflated with a null parent because the view is attached later, by show through
        // setStartDrawerView.
        menuView = LayoutInflater.from(activity).inflate(R.layout.master_activity_main_menu, null);
        RecyclerView menuRecycler = menuView.findViewById(R.id.mainMenuList);
        menuRecycler.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
        var dividerBuilder = new DividerBuilder(activity);
        // Dividers use the list divider thickness and are inset at both ends by the main-menu
        // dimensions.
        dividerBuilder.thickness = AppResources.getDimensionPixelSize(R.dimen.listDividerThickness);
        dividerBuilder.setInsetStart(R.dimen.mainMenuItemDividerInsetStart);
        dividerBuilder.setInsetEnd(R.dimen.mainMenuItemDividerInsetEnd);
        InsetDrawable divider = dividerBuilder.build();
        menuRecycler.addItemDecoration(new DividerDecoration(divider, true));

        var lifecycle = activity.getLifecycle();
        var menuItems = buildItems();
        // This one dispatcher instance is shared by the adapter and the promo callback.
        var adsManager = new EventDispatcher(this, 23);

        var menuAdapter = new MainMenuDrawerAdapter();
        menuAdapter.buyProHolders = new HashSet<>(4);
        menuAdapter.lifecycle = lifecycle;
        menuAdapter.adsManager = adsManager;
        menuAdapter.menuItems = menuItems;
        var promoUpdateCallback = new PromoUpdateCallback(22, menuAdapter, adsManager, false);
        // The task gets the activity lifecycle and a callback that points back at this adapter;
        // MenuDrawerListener cancels its refresh when the drawer closes.
        menuAdapter.promoTask = new PromoInfoUpdateTask(lifecycle, promoUpdateCallback);

        // Stored before the drawer can open, because MenuDrawerListener reads controller.adapter
        // on open and close.
        adapter = menuAdapter;
        menuRecycler.setAdapter(menuAdapter);

        // Action numbers follow runAction: 0 share, 7 settings, 6 quit, and 9, which has no case
        // of its own, falls to the tutorial branch.
        menuView.findViewById(R.id.mainMenuShareButton).setOnClickListener(new MainMenuItemClick(this, 0));
        menuView.findViewById(R.id.mainMenuTutorialButton).setOnClickListener(new MainMenuItemClick(this, 9));
        menuView.findViewById(R.id.mainMenuSettingsButton).setOnClickListener(new MainMenuItemClick(this, 7));
        menuView.findViewById(R.id.mainMenuQuitButton).setOnClickListener(new MainMenuItemClick(this, 6));

        // The start drawer is unlocked only after the menu view and its listeners are fully wired.
        activity.unlockStartDrawer();
    }

    /**
     * Returns rows in display order: browser, files and downloads always, then the optional
     * new-app and buy-pro rows, then the secondary rows.
     */
    public final ArrayList<MainMenuItem> buildItems() {
        var mainEntries = new ArrayList<MainMenuItem>(8);
        mainEntries.add(new MainMenuItem(
                1,
                R.drawable.ic_globe_black_24dp,
                R.string.initEntryBrowser,
                R.attr.libCommonIconColorOnSurface,
                new MainMenuItemClick(this, 1)
        ));

        mainEntries.add(new MainMenuItem(
                1,
                R.drawable.ic_files_black_24dp,
                R.string.initEntryFiles,
                R.attr.libCommonIconColorOnSurface,
                new MainMenuItemClick(this, 4)
        ));

        mainEntries.add(new MainMenuItem(
                1,
                R.drawable.ic_download_black_24dp,
                R.string.initEntryDownloads,
                R.attr.libCommonIconColorOnSurface,
                new MainMenuItemClick(this, 3)
        ));

        // The anonymous subclass is only a way to reach the stored prefs; the entry appears
        // whenever NEW_APP_URL_KEY exists, whatever its value.
        NewAppStore newAppStore = new NewAppStore() {};
        newAppStore.ensurePrefs();
        if (newAppStore.prefs.contains("NEW_APP_URL_KEY")) {
            mainEntries.add(new MainMenuItem(
                    1,
                    R.drawable.ic_new_app_black_24dp,
                    R.string.initEntryNewAppAvailable,
                    R.attr.appColorRedOnSurface,
                    new MainMenuItemClick(this, 5)
            ));
        }

        // Conditions are evaluated at build time, and inflateMenu builds only once, so later
        // InHouseAds changes neither add nor remove rows.
        if (InHouseAds.shouldShowBuyProInMenu()) {
            mainEntries.add(new MainMenuItem(
                    3,
                    R.drawable.in_house_menu_remove_ads,
                    R.string.initEntryBuyProVersion,
                    -1,
                    new MainMenuItemClick(this, 2)
            ));
        }

        var secondaryEntries = new ArrayList<MainMenuItem>(8);

        if (InHouseAds.shouldShowStreamRecorderInMenu()) {
            secondaryEntries.add(new MainMenuItem(
                    2,
                    R.drawable.in_house_menu_popup_sr,
                    R.string.inHouseAdSrPopupHeadline,
                    -1,
                    new MainMenuItemClick(this, 8)
            ));
        }

        // Only the secondary rows are shuffled, among themselves, so they always follow every main
        // row; with the single possible entry the order stays as is.
        Collections.shuffle(secondaryEntries);
        mainEntries.addAll(secondaryEntries);

        return mainEntries;
    }

    /** Shows a pending prompt or the navigation interstitial before the menu switches pages. */
    public abstract void showAds();

    public final boolean isInflated() {
        return menuView != null;
    }
}
