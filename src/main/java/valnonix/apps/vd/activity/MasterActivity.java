/*
 * Hosts the main screen: a toolbar over a content frame, with a start and an end navigation drawer
 * around it. onCreate builds the toolbar, progress bar and drawers, picks the content fragment,
 * writes first-launch defaults, checks the download directory and starts an ads session when the
 * shared Coordinator has none. Drawer swipe locking follows the gestureDrawerSwipeEnabled
 * preference, both at creation and later through onSharedPreferenceChanged. Lock modes are saved
 * into CueParser in onSaveInstanceState and read back at the end of onCreate. Back, menu-key and
 * home presses open or close drawers and otherwise defer to the content fragment as an
 * IntentHandler, and activity results reach callbacks registered by request code.
 */
package valnonix.apps.vd.activity;

import tasks.ConfigLoadTask;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.widget.ProgressBar;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.bridge.MultiTypeHolder;
import app.common.EmptyItemList;
import app.core.EventDispatcher;
import slider.ToolbarSlider;
import app.downloader2.DownloadHelper;
import app.main.IntentHandler;
import app.main.MainViewFragment;
import app.main.MasterFragment;
import fragments.PolicyFragment;
import app.settings.ActionClickListener;

import com.bumptech.glide.Helpers;
import com.bumptech.glide.WebHelpers;
import com.google.android.gms.internal.ads.ToolbarProgressController;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.measurement.SettingValues;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.navigation.NavigationView;

import results.ActivityResultListener;

import hosts.ActivityHost;
import hosts.DrawerHost;
import hosts.MenuHost;
import hosts.ViewHost;

import results.ResultHost;

import appcompat.ActionBarDrawerToggle;
import appcompat.AppCompatActivity;

import drawer.DrawerListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Executor;

import coordinator.Coordinator;

import valnonix.apps.avd.R;
import valnonix.apps.vd.application.MyApplication;

import toolbar.SessionHolder;

import ads.AdsManager;
import ads.AdsSession;
import ads.AppLogger;

import settings.AppSettings;
import telemetry.Telemetry;
import defaults.DefaultsHolder;
import storage.StorageManager;
import strings.BoundaryFactory;
import events.EventBus;
import locale.LocaleChecker;
import subtitle.CueParser;
import loading.LoadCallback;
import callbacks.SessionCallback;
import startup.StartupAction;
import interpolation.SlideInterpolator;
import animation.SlideAnimation;

public class MasterActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener, ActivityHost, DrawerHost, ViewHost, MenuHost, ResultHost {
    public static final int DEFAULT_FLAG = 0;

    /** Whether the activity is neither finishing nor destroyed. */
    public boolean isActive() {
        return !isFinishing() && !isDestroyed();
    }

    /**
     * Fragment shown in R.id.contentFrame. onBackPressed and onNewIntent cast it to IntentHandler,
     * so whatever createMainFragment returns or the FragmentManager restores has to implement it,
     * or those casts throw ClassCastException.
     */
    public Fragment currentFragment;
    public NavigationView startMenuDrawerView, endMenuDrawerView;
    public ViewGroup startDrawerContainer, endDrawerContainer;
    /**
     * Maps request code (autoboxed Integer) to the ActivityResultListener waiting for it.
     * startActivityWithCallback adds an entry and the first matching onActivityResult removes it,
     * so each callback runs at most once; registering a code that is already pending replaces the
     * older listener.
     */
    public final HashMap pendingResultCallbacks = new HashMap();
    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    /**
     * Its container is set to toolbarContainer in onCreate; setToolbarVisible reads that
     * container's top margin and animates it.
     */
    public ToolbarSlider toolbarSlider;
    public ToolbarProgressController toolbarProgressController;

    public SessionHolder toolbarHolder;

    public DownloadHelper lifecycleHelper;

    /**
     * PolicyFragment is returned while the stored accepted policy version is below 2, and a
     * never-stored version reads as 0. Past that check, the remote BROWSER_MAIN_MENU flag chooses
     * between MasterFragment (value 1) and MainViewFragment (any other value).
     */
    public static Fragment createMainFragment() {
        int policyVersion = ((SharedPreferences) AppSettings.settings.target).getInt("currentAcceptedPolicyVersion", 0);
        if (policyVersion < 2) {
            return new PolicyFragment();
        }
        // Default of 1 stays when remoteFlag throws, so a failed flag read yields MasterFragment.
        int hasBrowserMenu = 1;
        try {
            hasBrowserMenu = SettingValues.remoteFlag("BROWSER_MAIN_MENU");
        } catch (Exception e) {
        }
        if (hasBrowserMenu == 1) {
            return new MasterFragment();
        }
        return new MainViewFragment();
    }

    @Override
    public final SessionHolder getToolbarHolder() {
        return this.toolbarHolder;
    }

    @Override
    public final void startActivityWithCallback(final Intent intent, final int requestCode, final ActivityResultListener callback) {
        // Stored before launching so the listener is already in the map when onActivityResult
        // arrives.
        this.pendingResultCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    public final void addDrawerListener(final DrawerListener listener) {
        drawerLayout.addDrawerListener(listener);
    }

    public final boolean isStartDrawerOpen() {
        return DrawerLayout.isDrawerOpen(startMenuDrawerView);
    }

    public final void openStartDrawer(final boolean animate) {
        drawerLayout.openDrawer(startMenuDrawerView, animate);
    }

    /**
     * Removes straight from the layout's mListeners list. A null listener, or a layout that has no
     * list yet, is ignored.
     */
    public final void removeDrawerListener(final DrawerListener listener) {
        if (listener != null) {
            ArrayList listeners = drawerLayout.mListeners;
            if (listeners != null) {
                listeners.remove(listener);
            }
        }
    }

    /**
     * When visible is true, the current top margin and its negation are passed to SlideAnimation,
     * which runs for 250 ms; for example a topMargin of -120 gives an offset of 120. A margin that
     * is already 0 starts no animation. When visible is false, setOffset(0) is applied at once
     * with no animation.
     */
    public final void setToolbarVisible(final boolean visible) {
        final ToolbarSlider slider = this.toolbarSlider;
        if (visible) {
            SlideInterpolator interpolator = new SlideInterpolator(2);
            int topMargin = ((ViewGroup.MarginLayoutParams) ((ViewGroup) slider.container).getLayoutParams()).topMargin;
            int offset = 0 - topMargin;
            if (offset != 0) {
                Animation animation = new SlideAnimation(slider, topMargin, offset);
                animation.setDuration(250L);
                animation.setInterpolator(interpolator);
                ((ViewGroup) slider.container).startAnimation(animation);
            }
        } else {
            slider.setOffset(0);
        }
    }

    /**
     * Closes whichever drawer is open, testing the end drawer first. Only when neither is open
     * does it open the start drawer, animated. The menu key and the home item both come here.
     */
    public final void toggleDrawer() {
        if (DrawerLayout.isDrawerOpen(endMenuDrawerView)) {
            drawerLayout.closeDrawer(endMenuDrawerView);
        } else if (isStartDrawerOpen()) {
            drawerLayout.closeDrawer(startMenuDrawerView);
        } else {
            openStartDrawer(true);
        }
    }

    /**
     * Only ever unlocks. With the preference off it changes nothing, so onCreate and
     * onSharedPreferenceChanged lock both drawers themselves in that case.
     */
    public final void updateDrawerSwipe() {
        if (AppSettings.settings.getBooleanPref("gestureDrawerSwipeEnabled", AppSettings.gestureDrawerSwipeDefault)) {
            unlockStartDrawer();
            unlockEndDrawer();
        }
    }

    /**
     * Rechecks the preference, so a direct call leaves the drawer's lock mode alone when swipe is
     * disabled.
     */
    public final void unlockStartDrawer() {
        if (AppSettings.settings.getBooleanPref("gestureDrawerSwipeEnabled", AppSettings.gestureDrawerSwipeDefault)) {
            drawerLayout.setDrawerLockMode(startMenuDrawerView, DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    public final void unlockEndDrawer() {
        if (AppSettings.settings.getBooleanPref("gestureDrawerSwipeEnabled", AppSettings.gestureDrawerSwipeDefault)) {
            drawerLayout.setDrawerLockMode(endMenuDrawerView, DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Codes with no registered listener are handled by super only. The entry is removed before
        // the callback runs, so the callback may register the same code again.
        if (this.pendingResultCallbacks.containsKey(requestCode)) {
            final ActivityResultListener resultCallback = (ActivityResultListener) this.pendingResultCallbacks.get(requestCode);
            this.pendingResultCallbacks.remove(requestCode);
            resultCallback.onActivityResult(resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        // An open start drawer is closed first. Otherwise the fragment gets the press, and if it
        // returns false the start drawer opens. super.onBackPressed is never called here, so this
        // method never finishes the activity. The end drawer is not checked.
        if (isStartDrawerOpen()) {
            drawerLayout.closeDrawer(startMenuDrawerView);
            return;
        }

        final IntentHandler intentHandler = (IntentHandler) currentFragment;
        if (!intentHandler.onBackPressed()) {
            openStartDrawer(true);
        }
    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggle
        if (drawerToggle != null) {
            drawerToggle.a.n();
            // Brings the toggle's indicator back in line with the drawer state after the
            // configuration change.
            drawerToggle.syncState();
        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        tracking.ActivityTracker.register(this);
        setContentView(R.layout.master_activity);

        // Register the telemetry preference listener
        DefaultsHolder.preferences.registerOnSharedPreferenceChangeListener(Telemetry.listener);

        // Cleanup cues on a fresh start
        if (savedInstanceState == null) {
            ((ArrayMap) CueParser.getInstance().target).clear();
        }

        // Also reset in onStart.
        MyApplication.getInstance().initialized = false;

        DefaultsHolder.dispatch(new StartupAction(1));

        lifecycleHelper = new DownloadHelper(27);

        final MasterActivity activity = this;
        // The stub is inflated only while it is still in the layout. After inflation it is
        // replaced and findViewById returns null, so the container is looked up by its own id
        // afterwards.
        ViewStub baseToolbarStub = activity.findViewById(R.id.toolbarContainerStub);
        if (baseToolbarStub != null) {
            baseToolbarStub.inflate();
        }

        ViewGroup toolbarContainer = activity.findViewById(R.id.toolbarContainer);
        this.toolbarHolder = new SessionHolder(toolbarContainer);

        ToolbarSlider slider = new ToolbarSlider();
        slider.container = toolbarContainer;
        this.toolbarSlider = slider;

        // Set the custom toolbar as the action bar
        activity.setSupportActionBar((MaterialToolbar) this.toolbarHolder.toolbar);

        // Initialize toolbar progress bar
        ProgressBar progressBar = (ProgressBar) activity.findViewById(R.id.toolbarProgressBar);
        ToolbarProgressController progressController = new ToolbarProgressController();
        progressController.progressBar = progressBar;
        progressController.u = true;
        activity.toolbarProgressController = progressController;

        WebHelpers.c0(activity.getSupportActionBar(), true);

        // Initialize & configure drawers
        activity.drawerLayout = (DrawerLayout) activity.findViewById(R.id.menuDrawer);
        // Same BROWSER_MAIN_MENU read as createMainFragment, falling back to 1 on failure. Only
        // then is a drawer toggle created and the toolbar navigation click routed to
        // ActionClickListener. Otherwise drawerToggle stays null, and onConfigurationChanged,
        // onOptionsItemSelected and onPostCreate check for that.
        int hasDrawerMenu = 1;
        try {
            hasDrawerMenu = SettingValues.remoteFlag("BROWSER_MAIN_MENU");
        } catch (Exception e) {
        }
        if (hasDrawerMenu == 1) {
            activity.drawerToggle = new ActionBarDrawerToggle(activity, activity.drawerLayout, (MaterialToolbar) this.toolbarHolder.toolbar);
            activity.drawerLayout.addDrawerListener(activity.drawerToggle);
            ((MaterialToolbar) this.toolbarHolder.toolbar).setNavigationOnClickListener(new ActionClickListener(this, 1));
        }

        // The content frames found here are where setStartDrawerView and setEndDrawerView add
        // their views.
        activity.startMenuDrawerView = (NavigationView) activity.drawerLayout.findViewById(R.id.startMenuDrawer);
        activity.startDrawerContainer = activity.startMenuDrawerView.findViewById(R.id.startMenuDrawerContentFrame);

        activity.endMenuDrawerView = (NavigationView) activity.drawerLayout.findViewById(R.id.endMenuDrawer);
        activity.endDrawerContainer = activity.endMenuDrawerView.findViewById(R.id.endMenuDrawerContentFrame);

        final Resources resources = activity.getResources();
        float drawerElevation = resources.getDimension(R.dimen.drawerElevation);
        activity.drawerLayout.setDrawerElevation(drawerElevation);

        // Lock swipe if necessary
        if (AppSettings.settings.getBooleanPref("gestureDrawerSwipeEnabled", AppSettings.gestureDrawerSwipeDefault)) {
            updateDrawerSwipe();
        } else {
            // Swipe disabled: both drawers are locked closed, the same thing
            // onSharedPreferenceChanged does on a later change. Lock modes saved in CueParser are
            // applied near the end of onCreate and override this.
            drawerLayout.setDrawerLockMode(startMenuDrawerView, DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            drawerLayout.setDrawerLockMode(endMenuDrawerView, DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        // Attach the main content fragment
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // After recreation the FragmentManager has already restored the fragment into
        // contentFrame, so a new one is built and committed only when none is found. In either
        // case currentFragment points at what is shown.
        Fragment savedFragment = fragmentManager.findFragmentById(R.id.contentFrame);
        if (savedFragment == null) {
            savedFragment = createMainFragment();
            activity.currentFragment = savedFragment;

            final BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.e(R.id.contentFrame, savedFragment, null);
            transaction.h(false);
        } else {
            activity.currentFragment = savedFragment;
        }

        // Do initialization on the first start of the application
        final MultiTypeHolder settings = AppSettings.settings;
        // This block runs only while wasApplicationLaunched is unset. The flag is written before
        // the defaults, so they are applied once.
        final boolean wasLaunchedBefore = settings.getBooleanPref("wasApplicationLaunched", false);

        if (!wasLaunchedBefore) {
            settings.setBooleanPref("wasApplicationLaunched", true);
            final LocaleChecker localeChecker = new LocaleChecker(activity);

            // Set the default search engine based on the user's interface language
            if (localeChecker.matchesLanguage("ru")) {
                settings.setStringPref("browserSearchEngine", SettingValues.searchEngineValue(6));
            } else if (localeChecker.matchesLanguage("zh")) {
                settings.setStringPref("browserSearchEngine", SettingValues.searchEngineValue(7));
            } else {
                settings.setStringPref("browserSearchEngine", SettingValues.searchEngineValue(1));
            }

            // Limit concurrent downloads on devices with little memory
            ActivityManager activityManager = (ActivityManager) DefaultsHolder.context.getSystemService(ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            // totalMem is in bytes, so a device with at most 1073741824 bytes (1 GiB) gets 1
            // active download and any larger one gets 2. The value is stored as a string such as
            // "2".
            final int maxActiveDownloads = memoryInfo.totalMem <= 1024 * 1024 * 1024 ? 1 : 2;
            settings.setStringPref("downloadMaxActiveDownloads", Integer.toString(maxActiveDownloads));

            // On Android 11 and newer, remember old directories that predate the install
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Collects the absolute paths of album folders that exist as directories and pass
                // the lastModified test. Roots where defaultAlbumFolder returns null are skipped.
                final HashSet<String> foundOldInstallDirectories = new HashSet<>();
                for (final String storageRoot : (ArrayList<String>) ((StorageManager) EventDispatcher.getInstance().delegate).directories) {
                    final File albumDirectory = Helpers.defaultAlbumFolder(storageRoot);
                    if (albumDirectory == null) {
                        continue;
                    }

                    if (albumDirectory.isDirectory() && albumDirectory.lastModified() < WebHelpers.n()) {
                        foundOldInstallDirectories.add(albumDirectory.getAbsolutePath());
                    }
                }

                // Written to its own preferences file rather than the main settings. apply() saves
                // asynchronously, and the new set replaces any stored earlier.
                MyApplication.getInstance().getSharedPreferences("oldPublicDownloadDirectoryDetectorStateSettings", Context.MODE_PRIVATE).edit()
                        .putStringSet("foundOldInstallDirectories", foundOldInstallDirectories).apply();
            }
        }

        // (downloaderSubsystem) Check download directory for reset
        DefaultsHolder.dispatch(new StartupAction(3));
        String downloadRoot = AppSettings.getDownloadRoot();
        // If the download root equals the default album subdirectory under any storage root, it is
        // rewritten to the directory Helpers.defaultAlbumFolder gives for that root.
        // StartupAction(3) is then dispatched again with the new root. When
        // Helpers.defaultAlbumFolder returns null, the setting is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            boolean pathFound = false;
            // Each storage root is joined with the default album name and normalised through
            // getAbsolutePath before the comparison with the download root. The loop stops at the
            // first match.
            for (final String rootDirectory : (ArrayList<String>) ((StorageManager) EventDispatcher.getInstance().delegate).directories) {
                final File oldDefaultSubdirectory = new File(rootDirectory, BoundaryFactory.getStringRes(R.string.applicationDefaultAlbumName_Selector));

                if (downloadRoot.equals(new File(oldDefaultSubdirectory.getAbsolutePath()).getAbsolutePath())) {
                    pathFound = true;
                    break;
                }
            }

            if (pathFound) {
                final StorageManager storageVolumeManager = (StorageManager) EventDispatcher.getInstance().delegate;
                final String storageRootDirectory = storageVolumeManager.findDirectoryFor(downloadRoot, storageVolumeManager.directories);
                final File oldDownloadDirectory = Helpers.defaultAlbumFolder(storageRootDirectory);
                if (oldDownloadDirectory == null) {
                    "!!! Can't upgrade download directory settings. Should never happen, old: ".concat(downloadRoot);
                } else {
                    final String correctOldDownloadDirectory = oldDownloadDirectory.getAbsolutePath();
                    AppSettings.settings.setStringPref("downloadDirectoryRoot", correctOldDownloadDirectory);
                    DefaultsHolder.dispatch(new StartupAction(3));
                }
            }
        }

        // (downloaderSubsystem) Launch download queue checking
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Dispatched here only below Android 11. On 11 and newer this method does not dispatch
            // it.
            DefaultsHolder.dispatch(new StartupAction(2));
        }

        // Paired with EventBus.unregister in onDestroy.
        EventBus.register(activity);

        final Coordinator manager = Coordinator.getInstance();
        // A session is created only when the shared Coordinator holds none, so recreating the
        // activity does not start a second one. The session is stored on the Coordinator before
        // its load task is queued.
        if (manager.session == null) {
            x1_2 config1 = new x1_2(6);
            config1.v = false;
            x1_2 config = new x1_2(config1);

            AdsSession session = (AdsSession) ((AppLogger) AdsManager.from(activity).host).createSession();
            manager.session = session;

            LoadCallback loadCallback = new LoadCallback(manager, 17, activity);
            SessionCallback sessionCallback = new SessionCallback(manager);

            synchronized (session.lock) {
                // started is written while session.lock is held. config is assigned after the lock
                // is released.
                session.started = true;
            }
            session.config = config;
            AdsManager adsManager = session.manager;
            // The task runs on the ads manager's executor, not on the calling thread.
            ConfigLoadTask loadTask = new ConfigLoadTask(adsManager, activity, config, loadCallback, sessionCallback, 5, false);
            ((Executor) adsManager.executor).execute(loadTask);
        }

        // Registered after the drawers exist, because onSharedPreferenceChanged uses drawerLayout
        // and both NavigationViews.
        DefaultsHolder.preferences.registerOnSharedPreferenceChangeListener(this);

        final CueParser cues = CueParser.getInstance();
        // Lock modes saved by onSaveInstanceState are applied last and override the
        // preference-based modes set above. Each key is checked with containsKey first, so a
        // missing entry leaves the earlier mode in place.
        if (cues.containsKey("MASTER_ACTIVITY_START_DRAWER_LOCK_MODE")) {
            int beginDrawerLockMode = ((Integer) cues.takeEntry("MASTER_ACTIVITY_START_DRAWER_LOCK_MODE")).intValue();
            activity.drawerLayout.setDrawerLockMode(activity.startMenuDrawerView, beginDrawerLockMode);
        }
        if (cues.containsKey("MASTER_ACTIVITY_END_DRAWER_LOCK_MODE")) {
            int endDrawerLockMode = ((Integer) cues.takeEntry("MASTER_ACTIVITY_END_DRAWER_LOCK_MODE")).intValue();
            activity.drawerLayout.setDrawerLockMode(activity.endMenuDrawerView, endDrawerLockMode);
        }

        cues.checkKeys("MasterActivity", EmptyItemList.emptyItems);
    }

    @Override
    public final void onDestroy() {
        // Undoes every registration made in onCreate: tracker, event bus and both preference
        // listeners.
        super.onDestroy();
        tracking.ActivityTracker.unregister(this);
        EventBus.unregister(this);
        DefaultsHolder.preferences.unregisterOnSharedPreferenceChangeListener(Telemetry.listener);
        DefaultsHolder.preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final boolean onKeyUp(int keyCode, final KeyEvent event) {
        // The hardware menu key toggles the drawers and consumes the event. Other keys go to
        // super.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            toggleDrawer();
            return true;
        }

        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        // Each new intent goes to the current fragment. This is subject to the same IntentHandler
        // cast as onBackPressed.
        final IntentHandler intentHandler = (IntentHandler) currentFragment;
        intentHandler.handleIntent(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Home (the toolbar navigation item) goes to toggleDrawer and is consumed. Other items
        // fall through to super.
        if (item.getItemId() == android.R.id.home) {
            toggleDrawer();
            return true;
        }
        final ActionBarDrawerToggle drawerToggle = this.drawerToggle;
        if (drawerToggle != null) {
            if (item.getItemId() == android.R.id.home) {
                drawerToggle.toggle();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Syncs the indicator once the restored state is in place. This is skipped when no toggle
        // was created in onCreate.
        if (this.drawerToggle != null) {
            this.drawerToggle.syncState();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Lock modes are stored in the CueParser singleton rather than in outState, with put2
        // taking the value first and the key second. onCreate reads them back by the same keys.
        final CueParser cues = CueParser.getInstance();

        cues.put2(this.drawerLayout.getDrawerLockMode(this.startMenuDrawerView), "MASTER_ACTIVITY_START_DRAWER_LOCK_MODE");

        cues.put2(this.drawerLayout.getDrawerLockMode(this.endMenuDrawerView), "MASTER_ACTIVITY_END_DRAWER_LOCK_MODE");
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // The key can be null, so it is checked before equals. Only gestureDrawerSwipeEnabled is
        // acted on, and the new value either unlocks or locks both drawers.
        if (str != null && str.equals("gestureDrawerSwipeEnabled")) {
            if (AppSettings.settings.getBooleanPref("gestureDrawerSwipeEnabled", AppSettings.gestureDrawerSwipeDefault)) {
                updateDrawerSwipe();
            } else {
                drawerLayout.setDrawerLockMode(startMenuDrawerView, DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                drawerLayout.setDrawerLockMode(endMenuDrawerView, DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();

        // Reset each time the activity starts, in addition to the reset in onCreate.
        MyApplication.getInstance().initialized = false;
    }

    public void setEndDrawerView(View view) {
        // Appends without removing existing children. onCreate must have run first, or
        // endDrawerContainer is still null.
        this.endDrawerContainer.addView(view);
    }

    public void setStartDrawerView(View view) {
        this.startDrawerContainer.addView(view);
    }
}
