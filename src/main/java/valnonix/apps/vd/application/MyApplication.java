/*
 * Application singleton that fills process-wide static holders at startup and reacts as the app
 * enters or leaves the foreground. onCreate sets up the defaults context and preferences, a
 * listener registry, analytics, an item store and the config. It then picks the theme, registers
 * initializers and starts a preload task on the main thread. It also adds itself to the listener
 * registry, which is registered for activity lifecycle callbacks. onAppStarted and onAppStopped
 * resume or pause WebView timers, track inForeground and send intents to DownloadService.
 * getComponent builds the shared component lazily on first use.
 */
package valnonix.apps.vd.application;

import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.webkit.WebView;

import launch.Launcher;

import analytics.AnalyticsHolder;
import appstate.AppLifecycleListener;
import app.media.support.CompositeCallbacks;
import checks.Preconditions;
import component.AppComponent;
import app.downloader2.DownloadHelper;

import singletons.SingletonHolder;
import prefs.Prefs;
import preload.PreloadHolder;
import preload.PreloadTask;
import init.Initializer;
import store.ItemStore;
import store.StoreHolder;
import com.google.android.gms.internal.measurement.SettingValues;
import com.google.firebase.analytics.FirebaseAnalytics;

import display.PreferenceStore;

import enums.EnumUtil;

import setup.Config;
import lifecycle.CallbacksHolder;
import lifecycle.LifecycleCallbacks;

import nightmode.NightModeDelegate;
import platform.Preload;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import storage.SettingsStore;

import theme.ThemeHolder;

import valnonix.apps.vd.downloadmanager.service.DownloadService;

import executor.TaskExecutor;

import startup.Startup;

import tracker.ActivityTracker;
import tracker.ListenerRegistry;

import listeners.ListenerEntry;

import tracking.AnalyticsTracker;

import services.ServiceLauncher;

import defaults.DefaultsHolder;

public class MyApplication extends Application implements AppLifecycleListener, ActivityTracker {

    /**
     * Two seconds, that is 2000 ms.
     */
    public static final long DELAY_MILLIS = TimeUnit.SECONDS.toMillis(2);
    /**
     * Set in the constructor, so getInstance works even before onCreate runs; getInstance throws
     * if it is still null.
     */
    public static MyApplication instance;

    public TaskExecutor executor;
    public AppComponent component;
    /**
     * Makes sure the application-start download intent goes out only once per process.
     */
    public boolean appStartHandled = false;
    public boolean inForeground = true;
    public boolean initialized = false;

    public MyApplication() {
        instance = this;
    }

    public static MyApplication getInstance() {
        if (instance == null)
            throw new RuntimeException("Application instance is null");
        else
            return instance;
    }

    @Override
    public final void onAppStarted() {
        // resumeTimers acts on every WebView in the process, so a new throwaway instance is enough
        // to reach them all.
        new WebView(this).resumeTimers();

        // On the first call both intents are sent, the application-start one first; later calls
        // send only the enter-foreground one.
        if (!appStartHandled) {
            // The launcher's context is cast to MyApplication and used as the component context of
            // the service intent.
            Launcher launcher = new ServiceLauncher(2);
            launcher
                .startService(new Intent("DOWNLOAD_ON_APPLICATION_START", null,
                    (MyApplication) launcher.context, DownloadService.class));

            appStartHandled = true;
        }

        Launcher launcher = new ServiceLauncher(2);
        launcher
            .startService(new Intent("DOWNLOAD_ON_ENTER_FOREGROUND", null,
                (MyApplication) launcher.context, DownloadService.class));
        inForeground = true;
    }

    @Override
    public final void onAppStopped() {
        new WebView(this).pauseTimers();
        inForeground = false;
    }

    /** The index of the app's files, kept in step when files are renamed. */
    public final files.FileIndex getFileIndex() {
        return files.FileIndex.instance;
    }

    /**
     * Lazily creates the common application component.
     *
     * @return Common application component.
     */
    public final AppComponent getComponent() {
        // Built on first call and then reused, with the application and a fresh callbacks object
        // attached.
        if (component == null) {
            // Reading the field makes sure the class is initialized
            Object lock = AppComponent.lock;
            CompositeCallbacks callbacks = new CompositeCallbacks(16);
            AppComponent newComponent = new AppComponent();
            newComponent.application = this;
            newComponent.callbacks = callbacks;
            component = newComponent;
        }
        return component;
    }

    @Override
    public final void onCreate() {

        // The constructor normally has set this already; the check only fills it if it is still
        // missing.
        if (instance == null) {
            instance = this;
        }

        super.onCreate();

        // Done once per process; the preferences file name is the package name plus
        // "_preferences", opened in private mode 0.
        if (DefaultsHolder.context == null) {
            DefaultsHolder.context = this;
            DefaultsHolder.preferences = getSharedPreferences(getPackageName() + "_preferences", 0);
        }
        // The registry is created once, starts with no listeners and a started count of zero, and
        // gets activity lifecycle callbacks from then on.
        if (TaskExecutor.registry == null) {
            ListenerRegistry registry = new ListenerRegistry();
            registry.listeners = new ArrayList<>();
            registry.startedCount = 0;
            TaskExecutor.registry = registry;
            registerActivityLifecycleCallbacks(registry);
        }

        AnalyticsTracker tracker = new AnalyticsTracker();
        tracker.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AnalyticsHolder.analytics = tracker;
        tracker.initialize();

        // Callbacks left by an earlier run are unregistered first, so only one LifecycleCallbacks
        // instance is registered at a time.
        LifecycleCallbacks previousCallbacks = CallbacksHolder.callbacks;
        if (previousCallbacks != null) {
            DefaultsHolder.context.unregisterActivityLifecycleCallbacks(previousCallbacks);
            CallbacksHolder.callbacks = null;
        }
        LifecycleCallbacks lifecycleCallbacks = CallbacksHolder.callbacks = new LifecycleCallbacks();
        DefaultsHolder.context.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        (AnalyticsHolder.callbacks = new CompositeCallbacks(6)).initialize();

        // Reading the field makes sure the class is initialized
        List prefKeys = Prefs.keys;
        ItemStore store = new ItemStore();
        store.items = new ArrayList<>(4);
        StoreHolder.store = store;

        // Turns off HTTP keep-alive for the whole process.
        System.setProperty("http.keepAlive", "false");
        Config config = new Config();
        // Reading the field makes sure the class is initialized
        SingletonHolder holderInstance = SingletonHolder.instance;
        // The config is stored only if none is set yet; the lock keeps two callers from both
        // storing one.
        synchronized (SingletonHolder.class) {
            if (SingletonHolder.config == null) {
                SingletonHolder.config = config;
            }
        }

        executor = new TaskExecutor(14);
        // Puts this object in the registry's listener list so it receives onAppStarted and
        // onAppStopped.
        registerLifecycleListener(this);
        inForeground = true;
        initialized = false;

        // Only the night bits of uiMode are kept; previous and current start equal so
        // onConfigurationChanged can detect a change.
        PreferenceStore.currentUiMode = PreferenceStore.previousUiMode =
            DefaultsHolder.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        SettingsStore settings = ThemeHolder.settings;
        // When the launched flag is unset, the theme defaults to themeValue(1) on API 29 or newer
        // and themeValue(3) on older releases, and is applied at once.
        if (!settings.getBoolean("wasApplicationLaunched", false)) {
            if (Build.VERSION.SDK_INT >= 29) {
                settings.putString("appTheme", SettingValues.themeValue(1));
            } else {
                settings.putString("appTheme", SettingValues.themeValue(3));
            }
            PreferenceStore.applyThemeMode();
        }

        // Theme ordinals 0, 1 and 2 map to night modes -1, 1 and 2; any other ordinal leaves the
        // night mode unchanged.
        switch (EnumUtil.ordinal(ThemeHolder.getThemeMode())) {
            case 0:
                NightModeDelegate.setNightMode(-1);
                break;
            case 1:
                NightModeDelegate.setNightMode(1);
                break;
            case 2:
                NightModeDelegate.setNightMode(2);
                break;
        }

        Startup.register();
        DefaultsHolder.register(new Initializer(5));
        DefaultsHolder.register(new Initializer(6));

        // A PIN lock switched on in an earlier process is armed again.
        if (pinsettings.PinLockSettings.store.getBooleanPref("pinLockEnable", pinsettings.PinLockSettings.defaultEnabled)) {
            common.CommonUtils.init();
        }

        DownloadHelper helper = new DownloadHelper(15);
        // Reading the field makes sure the class is initialized
        Preload preload = PreloadHolder.preload;
        // The preload task is started only after this main-thread check passes.
        Preconditions.checkMainThread("Must be called on the UI thread");
        new PreloadTask(this, helper).execute(new Void[0]);
    }

    /**
     * A listener that find already knows is not added again, so repeated registration keeps a
     * single entry.
     */
    public final void registerLifecycleListener(AppLifecycleListener listener) {
        ListenerRegistry registry = TaskExecutor.registry;
        if (registry.find(listener) == null) {
            ArrayList listeners = registry.listeners;
            ListenerEntry entry = new ListenerEntry();
            entry.listener = listener;
            listeners.add(entry);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Current night bits become the previous ones before the new value is read.
        PreferenceStore.previousUiMode = PreferenceStore.currentUiMode;
        PreferenceStore.currentUiMode = DefaultsHolder.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // The theme is re-applied only when the theme mode is 1 and the night bits actually
        // changed.
        if (ThemeHolder.getThemeMode() == 1 && PreferenceStore.previousUiMode != PreferenceStore.currentUiMode) {
            PreferenceStore.applyThemeMode();
        }
    }
}
