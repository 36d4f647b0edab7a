/*
 * Hosts the browser directly, without a menu or view switching. It creates a BrowserTab, hands
 * start intents that ask for the file or download view to DownloadedFilesActivity, and applies
 * browser-related preference changes to the tabs. The shared attach/detach and start work goes to
 * a MainScreenLifecycle.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.core2.BrowserTab;

import valnonix.apps.vd.viewcontainer.internal.webbrowser.activity.DownloadedFilesActivity;

import prefs.PreferenceStore;

import settings.AppSettings;

import tabs.WebTab;

import utils.AndroidUtils;

import viewcontainer.ViewContainer;
import viewcontainer.ViewContainerFragment;

public class MainViewFragment extends ViewContainerFragment implements IntentHandler, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Field initializers run before the constructor body. DEFAULT_MODE makes the receiver treat
     * this fragment as a MainViewFragment.
     */
    public final MainScreenLifecycle lifecycleHelper = new MainScreenLifecycle(
            new ShowWebBrowserReceiver(this, ShowWebBrowserReceiver.DEFAULT_MODE),
            new app.core.EventDispatcher(this, 17)
    );

    @Override
    public final void handleIntent(Intent intent) {
        handleStartView(intent);
    }


    /**
     * Built in the constructor, and returned as the controller for the container base class.
     */
    public final BrowserTab browserController;

    public MainViewFragment() {
        this.browserController = new BrowserTab();
    }

    @Override
    public final ViewContainer getController() {
        return browserController;
    }

    /**
     * Only SHOW_FILE_VIEW_PARAM and SHOW_DOWNLOAD_VIEW_PARAM act, and both open the same
     * downloaded-files activity. Missing extras give "", so nothing happens.
     */
    public final void handleStartView(Intent intent) {
        String startView;
        if (intent.getExtras() != null)
            startView = intent.getExtras().getString("APP_START_VIEW", "");
        else
            startView = "";

        boolean startFiles = startView.equals("SHOW_FILE_VIEW_PARAM") ||
                startView.equals("SHOW_DOWNLOAD_VIEW_PARAM");

        if (startFiles) {
            String startFolder;
            if (intent.getExtras() != null)
                startFolder = intent.getExtras().getString("FOLDER_PARAM");
            else
                startFolder = null;

            Context activity = requireContext();
            Intent fileActivityIntent = DownloadedFilesActivity.createIntent(activity, startFolder, "");
            activity.startActivity(fileActivityIntent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
        // This fragment is the settings listener, and onDestroy detaches with the same object.
        lifecycleHelper.attach(this);

        // Started app for the first time
        PreferenceStore store = AppSettings.store;
        // Here the first-launch flag is only recorded. MasterFragment also opens the menu on first
        // launch.
        if (!store.getBooleanPref("wasApplicationMainViewShowed", false)) {
            store.setBooleanPref("wasApplicationMainViewShowed", true);
        }

        // Only a first create acts on the activity's intent; a recreated fragment already did.
        if (savedInstanceState == null) {
            handleStartView(requireActivity().getIntent());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        lifecycleHelper.detach(this);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Null keys are ignored, as are keys not listed below.
        if (key == null) {
            return;
        }

        if (key.equals("webContentDarkening")) {
            // Every open tab is updated, not only the current one.
            for (WebTab c : this.browserController.tabManager.tabs) {
                c.applyContentDarkening();
            }
            return;
        }

        if (key.equals("browserSearchEngine")) {
            for (WebTab c : this.browserController.tabManager.tabs) {
                c.applySearchEngine();
            }
            return;
        }

        if (key.equals("browserUserAgent")) {
            this.browserController.applyUserAgent();
            return;
        }

        if (key.equals("browserSaveTabs")) {
            this.browserController.applySaveTabs();
            return;
        }
    }


    @Override
    public final void onStart() {
        super.onStart();
        // The download receiver is registered on every start and unregistered in onStop, so it is
        // active only while the fragment is started.
        lifecycleHelper.startBackgroundChecks();
    }

    @Override
    public final void onStop() {
        super.onStop();
        AndroidUtils.unregisterReceiver(lifecycleHelper.downloadStartReceiver);
    }

}
