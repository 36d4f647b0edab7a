/*
 * Switches between a browser, a file view and a download view inside one container, with a main
 * menu drawer around them. onCreateView builds the containers and the menu controller, then picks
 * the first view: from the start intent, else from the saved index, else the browser. showView
 * moves the old view down its lifecycle, brings the new one up and swaps the container's content.
 * The fragment forwards its own pause, resume, start, stop, menu, configuration and multi-window
 * events to the current view. Its view index and menu state are kept across recreation through
 * CueParser entries.
 */
package app.main;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import adplacement.AdPlacements;

import app.core2.BrowserTab;
import app.work.TaggedHolder;

import containers.ContentViewContainer;
import containers.FileViewContainer;

import expression.Expression;

import host.ActionBarHost;
import host.ToolbarHost;

import java.util.List;

import lazyview.LazyViewContainer;

import mainmenu.MenuDrawerListener;

import valnonix.apps.vd.activity.MasterActivity;

import placementconfig.PlacementConfig;

import prefs.PreferenceStore;

import settings.AppSettings;

import subtitle.CueParser;

import tabs.WebTab;

import utils.AndroidUtils;
import utils.MainThreadExecutor;

import viewcontainer.ViewContainer;

public class MasterFragment extends Fragment implements IntentHandler, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * The parent ViewGroup passed to onCreateView. The current view's content is added to it
     * directly.
     */
    public ViewGroup container;
    /**
     * The state from onCreate, given to each view that showView creates lazily.
     */
    public Bundle savedState;
    /**
     * Null until the first showView. onBackPressed, onCreateOptionsMenu and onOptionsItemSelected
     * use it without a null check, so they rely on onCreateView having shown a view.
     */
    public ViewContainer currentView;
    public MainMenuController mainMenuController;

    public ContentViewContainer browserView;
    public FileViewContainer fileView;
    public ContentViewContainer downloadView;

    /**
     * Mode 1 makes the receiver treat this fragment as a MasterFragment and switch to the browser
     * view.
     */
    public final MainScreenLifecycle lifecycleHelper = new MainScreenLifecycle(
            new ShowWebBrowserReceiver(this, 1),
            new TaggedHolder(this, 18)
    );

    /**
     * True only for an exact match of APP_START_VIEW. It is false when there are no extras or the
     * key is missing.
     */
    public static boolean hasStartView(Intent intent, String viewName) {
        String viewKey;
        if (intent.getExtras() != null)
            viewKey = intent.getExtras().getString("APP_START_VIEW");
        else
            viewKey = null;

        return viewKey != null && viewKey.equals(viewName);
    }

    @Override
    public final void handleIntent(Intent intent) {
        handleStartIntent(intent);
    }

    public final void showView(ViewContainer controller) {
        // Showing the current view again does nothing, so the view is not restarted.
        if (controller == this.currentView) return;

        if (this.currentView != null) {
            // The old view is paused and stopped only as far as its own state allows.
            if (this.currentView.canPause()) this.currentView.onPause();
            if (this.currentView.isRunning()) this.currentView.onStop();
        }

        ((MasterActivity) requireActivity()).drawerLayout.closeDrawer(((MasterActivity) requireActivity()).startMenuDrawerView);
        this.currentView = controller;

        if (this.currentView != null) {
            ((ActionBarHost) requireActivity()).getActionBarController().update();
            requireActivity().invalidateOptionsMenu();
            ((ToolbarHost) requireActivity()).setToolbarVisible(false);

            // The context is attached before creation, so onCreate and createView can use it.
            if (this.currentView.needsAttach())
                this.currentView.attachContext(requireContext());

            // A view is created only the first time it is shown. Later calls reuse it and only
            // start and resume it.
            if (this.currentView.needsCreate()) {
                this.currentView.onCreate(this.savedState);
                this.currentView.createView(LayoutInflater.from(requireContext()), this.container, this.savedState);
            }

            if (this.currentView.canStart()) this.currentView.onStart();
            if (this.currentView.isRunning()) this.currentView.onResume();
        }

        // controller must not be null, because its content view is read even when the block above
        // is skipped.
        ViewContainer showedController = this.currentView;
        // Clearing the container first keeps one view's content in it at a time.
        this.container.removeAllViews();
        this.container.addView(showedController.getContentView());
    }

    /**
     * Shows the view requested by the start intent.
     *
     * @param intent intent
     * @return whether the intent requested a view
     */
    public final boolean handleStartIntent(Intent intent) {
        // The first matching value wins. A start intent for an unknown view returns false, and
        // onCreateView then restores the saved view.
        if (hasStartView(intent, "SHOW_BROWSER_VIEW_PARAM")) {
            showView(this.browserView);
            return true;
        }

        if (hasStartView(intent, "SHOW_FILE_VIEW_PARAM")) {
            showView(this.fileView);
            return true;
        }

        if (hasStartView(intent, "SHOW_DOWNLOAD_VIEW_PARAM")) {
            showView(this.downloadView);
            return true;
        }

        return false;
    }

    @Override
    public final boolean onBackPressed() {
        return this.currentView.onBackPressed();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (this.currentView != null) this.currentView.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        lifecycleHelper.attach(this);
        // The state is stored here because showView runs later, from onCreateView.
        this.savedState = savedInstanceState;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        this.currentView.createOptionsMenu(menu, inflater);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.container = container;

        // A new menu controller is built each time the view is created.
        MainMenuController menuController = new MainMenuController(this);
        this.mainMenuController = menuController;

        // Reopen the main menu if it was open before recreation
        Object recreate = ((ArrayMap) CueParser.getInstance().target).remove("MASTER_FRAGMENT_MAIN_MENU_RECREATE");
        if ((Boolean) (recreate != null ? recreate : Boolean.FALSE)) {
            menuController.show();
        }

        // The auto-hide task is removed again in onDestroy.
        MainThreadExecutor.handler.postDelayed(menuController.hideTask, mainmenu.MainMenuController.AUTO_HIDE_DELAY_MS);
        MasterActivity activity = menuController.activity;
        activity.addDrawerListener(new MenuDrawerListener(menuController, 2));
        // The mode-1 drawer listener is added only when the drawer is not locked open.
        if (!menuController.isMenuPinned()) {
            activity.addDrawerListener(new MenuDrawerListener(menuController, 1));
        }
        List<?> placements = AdPlacements.listeners;
        // onDestroy removes this listener again.
        PlacementConfig.INSTANCE.addListener(menuController.controllerHolder);

        this.browserView = new ContentViewContainer(1);

        // Android 11 (API 30, R) and newer use FileViewContainer(1), older versions use 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            FileViewContainer files = new FileViewContainer(1);
            files.selectedPath = null;
            this.fileView = files;
        } else {
            FileViewContainer files = new FileViewContainer(0);
            files.selectedPath = null;
            this.fileView = files;
        }

        this.downloadView = new ContentViewContainer(0);

        Intent startIntent = requireActivity().getIntent();
        // A start intent wins over saved state. Saved index 0, 1 and 2 map to browser, file and
        // download view, the same mapping onSaveInstanceState writes. For example, a saved 1 shows
        // fileView. Any other index, or no entry, shows the browser.
        if (!handleStartIntent(startIntent)) {
            CueParser state = CueParser.getInstance();
            if (state.containsKey("MASTER_FRAGMENT_CURRENT_VC")) {
                int controller = (Integer) state.takeEntry("MASTER_FRAGMENT_CURRENT_VC");

                if (controller == 0)
                    showView(this.browserView);
                else if (controller == 1)
                    showView(this.fileView);
                else if (controller == 2)
                    showView(this.downloadView);
                else
                    showView(this.browserView);
            } else {
                showView(this.browserView);
            }
        }

        PreferenceStore store = AppSettings.store;
        // On first launch the menu is shown and the start drawer opened, and the flag keeps this
        // from happening again.
        if (!store.getBooleanPref("wasApplicationMainViewShowed", false)) {
            store.setBooleanPref("wasApplicationMainViewShowed", true);
            mainMenuController.show();
            mainMenuController.activity.openStartDrawer(false);
        }

        CueParser.getInstance().put2("d", Expression.DIGITS);
        // Returning null means the fragment has no view of its own, because the content was
        // already added to the container.
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Undoes onCreate and onCreateView: detach, the auto-hide task, the placement listener,
        // then every container that is not yet released.
        lifecycleHelper.detach(this);

        MainThreadExecutor.handler.removeCallbacks(mainMenuController.hideTask);
        List<?> placements = AdPlacements.listeners;
        PlacementConfig.INSTANCE.removeListener(mainMenuController.controllerHolder);

        if (!this.browserView.isReleased()) this.browserView.onDestroy();
        if (!this.fileView.isReleased()) this.fileView.onDestroy();
        if (!this.downloadView.isReleased()) this.downloadView.onDestroy();
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);

        if (this.currentView != null)
            this.currentView.updateMultiWindowMode(isInMultiWindowMode);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Menu handling belongs entirely to the current view.
        return this.currentView.selectOptionsItem(item);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Pause and resume are forwarded only when the view's state allows them.
        if (this.currentView != null && this.currentView.canPause())
            this.currentView.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (this.currentView != null && this.currentView.isRunning())
            this.currentView.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The reverse of onCreateView's mapping. A null or unknown current view is saved as 0, the
        // browser.
        int controller;
        if (this.currentView == this.browserView)
            controller = 0;
        else if (this.currentView == this.fileView)
            controller = 1;
        else if (this.currentView == this.downloadView)
            controller = 2;
        else
            controller = 0;

        CueParser.getInstance().put2(controller, "MASTER_FRAGMENT_CURRENT_VC");

        // Only containers that are not released add their state to outState.
        if (!this.browserView.isReleased()) this.browserView.onSaveInstanceState(outState);
        if (!this.fileView.isReleased()) this.fileView.onSaveInstanceState(outState);
        if (!this.downloadView.isReleased()) this.downloadView.onSaveInstanceState(outState);

        // True only when the menu is pinned and the drawer is open. onCreateView then reopens the
        // menu after recreation.
        CueParser.getInstance().put2(
                mainMenuController.isMenuPinned() && mainMenuController.activity.isStartDrawerOpen(),
                "MASTER_FRAGMENT_MAIN_MENU_RECREATE");
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key == null) {
            return;
        }

        if (key.equals("webContentDarkening")) {
            LazyViewContainer fragmentMode = this.browserView;
            // Browser settings are skipped while the browser view has not been created.
            if (!fragmentMode.isCreated()) return;
            BrowserTab s = (BrowserTab) fragmentMode.instance;
            for (WebTab c : s.tabManager.tabs) {
                c.applyContentDarkening();
            }
            return;
        }

        if (key.equals("browserSearchEngine")) {
            LazyViewContainer fragmentMode = this.browserView;
            if (!fragmentMode.isCreated()) return;
            BrowserTab s = (BrowserTab) fragmentMode.instance;
            for (WebTab c : s.tabManager.tabs) {
                c.applySearchEngine();
            }
            return;
        }

        if (key.equals("browserUserAgent")) {
            LazyViewContainer fragmentMode = this.browserView;
            if (!fragmentMode.isCreated()) return;
            BrowserTab s = (BrowserTab) fragmentMode.instance;
            s.applyUserAgent();
            return;
        }

        if (key.equals("browserSaveTabs")) {
            LazyViewContainer fragmentMode = this.browserView;
            if (!fragmentMode.isCreated()) return;
            BrowserTab s = (BrowserTab) fragmentMode.instance;
            s.applySaveTabs();
            return;
        }

        // Both keys reload the file view at the current download directory.
        if (key.equals("downloadDirectoryRoot")) {
            this.fileView.showDirectory(AppSettings.getDownloadDirectory());
            return;
        }

        if (key.equals("fileShowCurrentFilePath")) {
            this.fileView.showDirectory(AppSettings.getDownloadDirectory());
            return;
        }
    }


    @Override
    public final void onStart() {
        super.onStart();
        lifecycleHelper.startBackgroundChecks();

        MasterActivity activity = mainMenuController.activity;
        // The drawer listener is added on start only when not pinned, but onStop removes it every
        // time.
        activity.updateDrawerSwipe();
        if (!mainMenuController.isMenuPinned()) {
            activity.addDrawerListener(mainMenuController.drawerListener);
        }

        // Start is forwarded only when the view allows it. Stop is forwarded only when the view is
        // running.
        if (this.currentView != null && this.currentView.canStart())
            this.currentView.onStart();
    }

    @Override
    public final void onStop() {
        super.onStop();

        AndroidUtils.unregisterReceiver(lifecycleHelper.downloadStartReceiver);
        mainMenuController.activity.removeDrawerListener(mainMenuController.drawerListener);

        if (this.currentView != null && this.currentView.isRunning())
            this.currentView.onStop();
    }

}
