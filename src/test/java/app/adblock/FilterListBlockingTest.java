/*
 * Checks the filter-list download end to end. A JDK HttpServer on a free local port serves the
 * list, and setup writes that server's URL into Initializer.easyListUrl. The ad-block settings
 * screen starts the update, and a fresh WebTab reports whether a request is intercepted. The
 * served text lives in the pages map, which the handler reads on every request, so a test can
 * replace it before starting the app. newProcess empties the in-memory subscription storage and
 * rules, and start rebuilds the main activity, so a test can check that blocking comes back from
 * stored state. Tests poll with await before asserting.
 */
package app.adblock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.preference.PreferenceScreen;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.core.Broadcasts;
import app.core2.BrowserTab;
import app.main.MasterFragment;
import app.util.AppUtils;
import defaults.DefaultsHolder;
import filters.FilterStore;
import init.Initializer;
import model.AdblockSubscription;
import storage.Storage;
import subscriptions.SubscriptionStore;
import tabs.WebTab;
import valnonix.apps.avd.R;
import valnonix.apps.libcommon.adblock.activity.AdBlockSettingsActivity;
import valnonix.apps.libcommon.adblock.activity.AdBlockSettingsForFiltersActivity;
import valnonix.apps.vd.activity.MasterActivity;

/** The subscribed filter lists: the built-in list, updated from the settings, blocks its hosts in the browser. */
@RunWith(RobolectricTestRunner.class)
public class FilterListBlockingTest {
    /**
     * Maps each path to its body for the local server; putting a new body here changes what the
     * next download gets, as the broken-list test does before start.
     */
    private final Map<String, String> pages = new HashMap<>();
    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = serve(pages);
        // serve binds port 0, so the OS picks a free port, and the list URL is built from the port
        // the server actually got.
        Initializer.easyListUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/easylist.txt";
        // The list has two blocking host rules, one exception under ads.example.com/allowed/ and
        // one element-hiding rule; its Title comment line supplies the list name the first test
        // checks.
        pages.put("/easylist.txt", "[Adblock Plus 2.0]\n! Title: EasyList\n||ads.example.com^\n||tracker.example.net^\n@@||ads.example.com/allowed/\n##.banner\n");
        // The holders keep the settings of the first application in this sandbox.
        DefaultsHolder.settings.edit().clear().commit();
        // Runs before any activity exists, so every test starts with no subscription storage and
        // no loaded rules.
        newProcess();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** A local server that answers each path with its text in pages (none: an empty answer). */
    public static HttpServer serve(Map<String, String> pages) throws java.io.IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = pages.getOrDefault(exchange.getRequestURI().getPath(), "").getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, so an unknown path gets status 200
            // with nothing in it; any other body is sent with its exact byte count.
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** Forgets what a running app holds in memory, as a restart does (the first time, a fresh install). */
    private static void newProcess() {
        // With the storage holder nulled and the rules cleared, a later blocked check finds
        // nothing until start loads the lists again from storage.
        AppUtils.subscriptionStorage = null;
        ((FilterStore) Storage.getInstance().filterStore).rules.clear();
    }

    private static MasterActivity start() {
        // Written before setup so the new activity finds it in the settings.
        DefaultsHolder.settings.edit().putInt("currentAcceptedPolicyVersion", 2).commit();
        MasterActivity activity = Robolectric.buildActivity(MasterActivity.class).setup().get();
        // Idling runs the work the activity posted to the main looper during setup.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Main menu, Settings, Ad block: the update item. */
    private static void updateLists() {
        AdBlockSettingsActivity settings = Robolectric.buildActivity(AdBlockSettingsActivity.class).setup().get();
        // The update preference is looked up on the fragment in settingsContentFrame and clicked
        // with no view; this method does not wait for the download, so callers poll.
        AdBlockSettingsActivity.SettingsFragment fragment = (AdBlockSettingsActivity.SettingsFragment)
                settings.getSupportFragmentManager().findFragmentById(R.id.settingsContentFrame);
        ((PreferenceScreen) fragment.preferenceManager.screen).findPreference("adBlockFilterListUpdate").performClick(null);
    }

    private static boolean blocked(String url) {
        WebTab tab = new WebTab(RuntimeEnvironment.getApplication());
        WebViewClient client = shadowOf(tab.webView).getWebViewClient();
        // The page start comes first so the tab has a page URL for the request; a non-null
        // intercepted response counts as blocked, null as let through.
        client.onPageStarted(tab.webView, "https://news.example/", null);
        return client.shouldInterceptRequest(tab.webView, RequestBlockingTest.request(url)) != null;
    }

    /** Idles the main looper until done, ten seconds at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 400 rounds of 25 ms give the ten seconds; on timeout it simply returns, and the caller's
        // next assertion reports the failure.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void builtInListUpdatedFromSettingsBlocksItsHostsAfterARestartToo() throws Exception {
        start();
        updateLists();
        // Polls until the downloaded rules reach a newly built tab.
        await(() -> blocked("https://ads.example.com/a.js"));
        assertTrue(blocked("https://ads.example.com/a.js"));
        // The host rule also covers subdomains, so cdn.tracker.example.net matches
        // tracker.example.net; the exception keeps the /allowed/ path open, and an unlisted host
        // passes.
        assertTrue(blocked("http://cdn.tracker.example.net/t.gif"));
        assertFalse(blocked("https://ads.example.com/allowed/a.js"));
        assertFalse(blocked("https://cdn.example.org/app.js"));
        AdblockSubscription list = (AdblockSubscription) SubscriptionStore.getAll().get(0);
        assertEquals("EasyList", list.name);
        assertTrue(list.lastUpdateTime > 0);

        // After memory is dropped nothing blocks; the second start restores blocking from the
        // stored list without adding a second subscription.
        newProcess();
        assertFalse(blocked("https://ads.example.com/a.js"));
        start();
        assertTrue(blocked("https://ads.example.com/a.js"));
        assertEquals(1, SubscriptionStore.getAll().size());
    }

    @Test
    public void removingTheListStopsItsBlocking() throws Exception {
        start();
        updateLists();
        await(() -> blocked("https://ads.example.com/a.js"));
        ActivityController<AdBlockSettingsForFiltersActivity> controller =
                Robolectric.buildActivity(AdBlockSettingsForFiltersActivity.class).setup();
        // Clicking child 1 of the first row brings up the removal confirmation checked below.
        AdBlockSettingsForFiltersActivity screen = controller.get();
        ((ViewGroup) screen.filterList.getChildAt(0)).getChildAt(1).performClick();
        // The built-in EasyList asks first.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.adBlockFilterListManageEasyListRemoveDialogTitle), shadowOf(confirm).getTitle().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The empty view shows once the only list is gone.
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
        // The screen is paused and stopped before the test waits for blocking to end.
        controller.pause().stop();
        await(() -> !blocked("https://ads.example.com/a.js"));
        assertFalse(blocked("https://ads.example.com/a.js"));
        assertTrue(SubscriptionStore.getAll().isEmpty());
    }

    @Test
    public void brokenListShowsAnErrorAndAnAllowedSiteChangeReloadsItsTab() throws Exception {
        // A comment line alone, with no header and no rules, makes the update end in the subscribe
        // error dialog.
        pages.put("/easylist.txt", "! Title: nothing here\n");
        MasterActivity activity = start();
        updateLists();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.adBlockSubscribeErrorDialogTitle), shadowOf(error).getTitle().toString());
        assertTrue(error.isShowing());

        BrowserTab browser = (BrowserTab) ((MasterFragment) activity.currentFragment).browserView.instance;
        browser.tabManager.loadUrl("https://news.example/a");
        browser.tabManager.c("https://other.example/b");
        // The broadcast names news.example as the changed allowed site; the tab at index 0, loaded
        // with that host, must reload exactly once, and the tab at index 1 not at all.
        Broadcasts.sendLocal(new Intent("ADBLOCK_WHITE_LIST_MODIFIED_MSG").putExtra("ADBLOCK_WHITE_LIST_MODIFIED_MSG_HOSTNAME_PARAM", "news.example"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(browser.tabManager.tabs.get(0).webView).getReloadInvocations());
        assertEquals(0, shadowOf(browser.tabManager.tabs.get(1).webView).getReloadInvocations());
    }
}
