/*
 * Runs MasterActivity through its main start-up paths against the app's shared settings. These
 * paths are the policy screen with the first-launch defaults, the start-view extra, and the
 * single-view files launch. They also include the side menu, browser messages, live settings
 * changes, the new-app check over a local HTTP server, and the download service started from the
 * app's start hooks. Settings held by DefaultsHolder outlive each test, so they are cleared before
 * every test. Most tests start with the policy marked accepted so the main screen comes up
 * directly.
 */
package valnonix.apps.vd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import app.core.Broadcasts;
import app.core.EventDispatcher;
import app.core2.BrowserTab;
import app.core2.FileViewFragment;
import app.main.MasterFragment;
import banner.BannerRegistry;
import defaults.DefaultsHolder;
import fragments.PolicyFragment;
import storage.StorageManager;
import valnonix.apps.avd.R;
import valnonix.apps.vd.application.MyApplication;
import valnonix.apps.vd.downloadmanager.service.DownloadService;
import valnonix.apps.vd.viewcontainer.internal.webbrowser.activity.DownloadedFilesActivity;

/** The app's start and its main screen, driven through MasterActivity. */
@RunWith(RobolectricTestRunner.class)
public class MasterActivityTest {
    /**
     * The application's settings store, taken from DefaultsHolder before each test.
     */
    private SharedPreferences settings;

    @Before
    public void freshSettings() {
        // The holders keep the settings of the first application in this sandbox: each test starts clean.
        settings = DefaultsHolder.settings;
        settings.edit().clear().commit();
    }

    /** Starts the activity with the policy already accepted. */
    private MasterActivity start(Intent intent) {
        // Version 2 is the value that accepting the policy stores, so the policy screen is skipped
        // and the main fragment is shown.
        settings.edit().putInt("currentAcceptedPolicyVersion", 2).commit();
        MasterActivity activity = Robolectric.buildActivity(MasterActivity.class, intent).setup().get();
        // Idling runs the start-up work posted to the main looper before the caller inspects the
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void policyScreenComesFirstAndAcceptingShowsTheBrowser() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // The device reports 3 GiB of total memory (3 << 30 = 3,221,225,472 bytes).
        memory.totalMem = 3L << 30;
        shadowOf((ActivityManager) DefaultsHolder.context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // A download folder older than the install is remembered.
        StorageManager storage = (StorageManager) EventDispatcher.getInstance().delegate;
        // A folder named after the default album is made in the first storage directory and dated
        // 1000 ms after the epoch, while the install time is set to now, so the folder is older
        // than the install.
        File album = new File((String) storage.directories.get(0), DefaultsHolder.context.getString(R.string.applicationDefaultAlbumName_Selector));
        album.mkdirs();
        album.setLastModified(1000);
        shadowOf(DefaultsHolder.context.getPackageManager()).getInternalMutablePackageInfo(DefaultsHolder.context.getPackageName())
                .firstInstallTime = System.currentTimeMillis();
        MasterActivity activity = Robolectric.buildActivity(MasterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With no accepted policy version stored, the first fragment is the policy screen.
        assertTrue(activity.currentFragment instanceof PolicyFragment);

        // First launch defaults.
        assertTrue(settings.getBoolean("wasApplicationLaunched", false));
        assertEquals("1", settings.getString("browserSearchEngine", null));
        assertEquals("2", settings.getString("downloadMaxActiveDownloads", null));
        // The old folder is recorded by absolute path, as a one-element set in a separate
        // preferences file.
        assertEquals(Collections.singleton(album.getAbsolutePath()), RuntimeEnvironment.getApplication()
                .getSharedPreferences("oldPublicDownloadDirectoryDetectorStateSettings", 0).getStringSet("foundOldInstallDirectories", null));

        CompoundButton statistics = activity.findViewById(R.id.consentStatisticsSwitch);
        // One click on the statistics switch stores false for statistics consent.
        statistics.performClick();
        assertFalse(settings.getBoolean("userConsentSettingsAllowStatistics", true));

        // Accepting stores the policy version and enables personalized ads. It also replaces the
        // policy screen with the main fragment showing the browser.
        activity.findViewById(R.id.consentAcceptButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, settings.getInt("currentAcceptedPolicyVersion", 0));
        assertTrue(settings.getBoolean("userConsentSettingsPersonalizeAds", false));
        MasterFragment main = (MasterFragment) activity.currentFragment;
        assertSame(main.browserView, main.currentView);
        // The browser's content view must be the first child of the content frame.
        assertSame(main.browserView.getContentView(), ((ViewGroup) activity.findViewById(R.id.contentFrame)).getChildAt(0));
        assertNotNull(activity.findViewById(R.id.mainMenuList));
        assertTrue("no consent required: the ad start-up runs", BannerRegistry.getInstance().initialized);
    }

    @Test
    public void startViewExtraPicksTheView() {
        // The download-view value of APP_START_VIEW selects the download view on creation.
        MasterActivity activity = start(new Intent().putExtra("APP_START_VIEW", "SHOW_DOWNLOAD_VIEW_PARAM"));
        MasterFragment main = (MasterFragment) activity.currentFragment;
        assertSame(main.downloadView, main.currentView);

        // A new intent can switch the view; an unknown value leaves the current view as it is.
        activity.onNewIntent(new Intent().putExtra("APP_START_VIEW", "SHOW_FILE_VIEW_PARAM"));
        assertSame(main.fileView, main.currentView);
        activity.onNewIntent(new Intent().putExtra("APP_START_VIEW", "OTHER"));
        assertSame(main.fileView, main.currentView);
    }

    @Test
    public void singleViewScreenOpensTheFilesScreenOnceForTheFilesStartView() throws Exception {
        File config = new File(MyApplication.getInstance().getFilesDir(), "remote_config.json");
        // The remote config sets BROWSER_MAIN_MENU to 2. With the files start view, the activity
        // then starts DownloadedFilesActivity without a folder extra.
        java.nio.file.Files.write(config.toPath(), "{\"BROWSER_MAIN_MENU\": 2}".getBytes());
        try {
            settings.edit().putInt("currentAcceptedPolicyVersion", 2).commit();
            ActivityController<MasterActivity> controller = Robolectric.buildActivity(MasterActivity.class,
                    new Intent().putExtra("APP_START_VIEW", "SHOW_FILE_VIEW_PARAM")).setup();
            Intent files = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(DownloadedFilesActivity.class.getName(), files.getComponent().getClassName());
            assertNull(files.getStringExtra("FOLDER_PARAM"));

            // Turning the device recreates the screen with the same intent: the files screen is not opened again.
            controller.recreate();
            assertNull(shadowOf(controller.get()).getNextStartedActivity());
        } finally {
            // The config file is deleted so later tests start without it.
            config.delete();
        }
    }

    @Test
    public void menuButtonOpensTheMenuOnALaterStart() {
        // Marking the main view as already shown makes this a later start.
        settings.edit().putBoolean("wasApplicationMainViewShowed", true).commit();
        MasterActivity activity = start(new Intent());
        ViewGroup toolbar = (ViewGroup) activity.toolbarHolder.toolbar;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Every ImageButton in the toolbar is clicked, which must include the one that opens
            // the start drawer.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isStartDrawerOpen());
        // The opened menu must hold more than one row.
        assertTrue(((ViewGroup) activity.findViewById(R.id.mainMenuList)).getChildCount() > 1);
    }

    @Test
    public void showWebBrowserMessageLoadsTheUrl() {
        MasterActivity activity = start(new Intent().putExtra("APP_START_VIEW", "SHOW_FILE_VIEW_PARAM"));
        MasterFragment main = (MasterFragment) activity.currentFragment;
        // A local SHOW_WEB_BROWSER_MSG with a URL switches to the browser view and loads that URL.
        Broadcasts.sendLocal(new Intent("SHOW_WEB_BROWSER_MSG").putExtra("URL_PARAM", "https://example.com/page"));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(main.browserView, main.currentView);
        BrowserTab browser = (BrowserTab) main.browserView.instance;
        assertEquals("https://example.com/page", browser.tabManager.getCurrentUrl());

        // A value that is not a URL must leave the loaded page unchanged.
        Broadcasts.sendLocal(new Intent("SHOW_WEB_BROWSER_MSG").putExtra("URL_PARAM", "not a url"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.com/page", browser.tabManager.getCurrentUrl());
    }

    @Test
    public void settingsChangesTakeEffect() {
        MasterActivity activity = start(new Intent().putExtra("APP_START_VIEW", "SHOW_FILE_VIEW_PARAM"));
        MasterFragment main = (MasterFragment) activity.currentFragment;

        // The drawer lock mode is asserted right after each commit, without idling, so it follows
        // the swipe setting at once.
        settings.edit().putBoolean("gestureDrawerSwipeEnabled", false).commit();
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.drawerLayout.getDrawerLockMode(activity.startMenuDrawerView));
        settings.edit().putBoolean("gestureDrawerSwipeEnabled", true).commit();
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, activity.drawerLayout.getDrawerLockMode(activity.startMenuDrawerView));

        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Movies");
        folder.mkdirs();
        // A new download root reaches the file view's adapter only after idling.
        settings.edit().putString("downloadDirectoryRoot", folder.getAbsolutePath()).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(folder.getAbsolutePath(), ((FileViewFragment) main.fileView.instance).getCurrentAdapter().path);

        Broadcasts.sendLocal(new Intent("SHOW_WEB_BROWSER_MSG").putExtra("URL_PARAM", "https://example.com/"));
        shadowOf(Looper.getMainLooper()).idle();
        BrowserTab browser = (BrowserTab) main.browserView.instance;
        // User agent choice 5 must give a string containing "X11; Linux". Search engine 3 turns
        // the bare query cats into that engine's search URL.
        settings.edit().putString("browserUserAgent", "5").commit();
        assertTrue(browser.tabManager.tabs.get(0).webView.getSettings().getUserAgentString().contains("X11; Linux"));
        settings.edit().putString("browserSearchEngine", "3").commit();
        browser.tabManager.loadUrl("cats");
        assertEquals("https://duckduckgo.com/?q=cats", browser.tabManager.getCurrentUrl());
    }

    @Test
    public void newAppCheckFindsTheAppAndItsNoticeAndMenuRowOpenIt() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the check
        // address. The handler answers each request on /check with the new app's URL and a
        // newline.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] answer = "https://example.com/new-app\n".getBytes();
        server.createContext("/check", exchange -> {
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // The newAppCheckUrl string points at the local server, as a build with the address set would.
        Application app = DefaultsHolder.context;
        Resources real = app.getResources();
        String address = "http://127.0.0.1:" + server.getAddress().getPort() + "/check";
        // Resources are subclassed only to swap the newAppCheckUrl string; every other id goes to
        // the real resources.
        Resources resources = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            @Override
            public String getString(int id) {
                return id == R.string.newAppCheckUrl ? address : super.getString(id);
            }
        };
        // The replacement Application wraps the real one as its base context, so context calls
        // reach the real application while getResources returns the patched resources.
        DefaultsHolder.context = new Application() {
            {
                attachBaseContext(app);
            }

            @Override
            public Resources getResources() {
                return resources;
            }
        };
        // The last check's time too is kept by the sandbox's first application: start as a fresh install.
        SharedPreferences store = app.getSharedPreferences("NewAppNotification", 0);
        store.edit().clear().commit();
        try {
            settings.edit().putBoolean("wasApplicationMainViewShowed", true).commit();
            MasterActivity activity = start(new Intent());
            // The check finishes asynchronously, so the store is polled up to 100 times 50 ms
            // apart (about 5 s), idling each time so main-thread callbacks can run.
            for (int i = 0; i < 100 && !store.contains("NEW_APP_URL_KEY"); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("https://example.com/new-app", store.getString("NEW_APP_URL_KEY", null));

            // A second after the start the notice shows, once; Show opens the app's page.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(app.getString(R.string.newAppNoticeTitle), shadowOf(notice).getTitle().toString());
            // The positive button starts an activity whose data is the new app's URL, and it marks
            // the notice as shown.
            notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("https://example.com/new-app", shadowOf(activity).getNextStartedActivity().getDataString());
            assertTrue(store.getBoolean("NEW_APP_NOTICE_SHOWN_KEY", false));

            activity.toggleDrawer();
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup menu = activity.findViewById(R.id.mainMenuList);
            boolean row = false;
            // The menu row is found by its title text; clicking it must open the same URL.
            for (int i = 0; i < menu.getChildCount(); i++) {
                TextView title = menu.getChildAt(i).findViewById(R.id.text);
                if (title != null && title.getText().toString().equals(app.getString(R.string.initEntryNewAppAvailable))) {
                    menu.getChildAt(i).performClick();
                    row = true;
                }
            }
            assertTrue("the menu lists the new app", row);
            assertEquals("https://example.com/new-app", shadowOf(activity).getNextStartedActivity().getDataString());
        } finally {
            // The real context is put back first, then the store is cleared and the server stopped
            // with no delay.
            DefaultsHolder.context = app;
            store.edit().clear().commit();
            server.stop(0);
        }
    }

    @Test
    public void appStartStartsTheDownloadService() {
        // The registry calls these when the first activity starts and the last one stops.
        MyApplication app = MyApplication.getInstance();
        ShadowApplication shadow = shadowOf(app);
        // Start, stop, start must yield exactly three service intents, in this order: one
        // DOWNLOAD_ON_APPLICATION_START and two DOWNLOAD_ON_ENTER_FOREGROUND.
        app.onAppStarted();
        app.onAppStopped();
        app.onAppStarted();
        Intent start = shadow.getNextStartedService();
        assertEquals("DOWNLOAD_ON_APPLICATION_START", start.getAction());
        assertEquals("DOWNLOAD_ON_ENTER_FOREGROUND", shadow.getNextStartedService().getAction());
        assertEquals("DOWNLOAD_ON_ENTER_FOREGROUND", shadow.getNextStartedService().getAction());
        assertNull(shadow.getNextStartedService());

        // The service is created with the application-start intent; handling it must return
        // START_STICKY and post a foreground notification.
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class, start).create();
        try {
            assertEquals(Service.START_STICKY, service.get().onStartCommand(start, 0, 1));
            assertNotNull(shadowOf(service.get()).getLastForegroundNotification());
        } finally {
            // Destroying in finally tears the service down even if an assertion fails.
            service.destroy();
        }
    }
}
