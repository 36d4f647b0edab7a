/*
 * Drives the miner-block list end to end against a local HTTP server that answers from the pages
 * map. Each test points the static CompositeCallbacks.nocoinListUrl at a served path. It then
 * starts a download, either by flipping the minerBlockEnable preference while the ad-block
 * settings screen is up or by calling downloadNocoinList directly. It then polls until a freshly
 * built browser tab starts blocking a listed host. Setup turns miner blocking on and saves the
 * list URL. Teardown stops the server and puts that URL back.
 */
package app.media.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebViewClient;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.Broadcasts;
import app.adblock.FilterListBlockingTest;
import app.adblock.RequestBlockingTest;
import defaults.DefaultsHolder;
import tabs.WebTab;
import valnonix.apps.libcommon.adblock.activity.AdBlockSettingsActivity;

/** The NoCoin block list of the miner blocker: downloaded, saved, parsed and installed in the shared filter store. */
@RunWith(RobolectricTestRunner.class)
public class NocoinListDownloadTest {
    /**
     * Paths and bodies handed to the server helper; tests fill it after the server has started,
     * before they set off a download.
     */
    private final Map<String, String> pages = new HashMap<>();
    private HttpServer server;
    private String base;
    private String savedUrl;

    @Before
    public void startServer() throws Exception {
        server = FilterListBlockingTest.serve(pages);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The list URL is a static field that tests overwrite and downloads can rewrite, so it is
        // saved here and restored in stopServer; otherwise a later test would fetch from this
        // test's stopped server.
        savedUrl = CompositeCallbacks.nocoinListUrl;
        DefaultsHolder.preferences.edit().putBoolean("minerBlockEnable", true).commit();
    }

    @After
    public void stopServer() {
        server.stop(0);
        CompositeCallbacks.nocoinListUrl = savedUrl;
    }

    /** Whether a browser tab drops the request. */
    private static boolean blocked(String url) {
        // A new tab is built on every call, so each check sees the filter state at that moment; a
        // non-null result from shouldInterceptRequest is what this helper counts as blocked.
        WebTab tab = new WebTab(RuntimeEnvironment.getApplication());
        WebViewClient client = shadowOf(tab.webView).getWebViewClient();
        return client.shouldInterceptRequest(tab.webView, RequestBlockingTest.request(url)) != null;
    }


    @Test
    public void switchingMinerBlockingOnDownloadsTheListAndBlocksItsHosts() throws Exception {
        pages.put("/nocoin.txt", "[Adblock Plus 2.0]\n! Title: NoCoin\n||miner.test^\nminer2.test\n");
        CompositeCallbacks.nocoinListUrl = base + "/nocoin.txt";
        // Blocking is switched off before the settings screen is built and on again after, so the
        // screen is live when the switch turns on, which is what sets off the download in this
        // test.
        DefaultsHolder.preferences.edit().putBoolean("minerBlockEnable", false).commit();
        Robolectric.buildActivity(AdBlockSettingsActivity.class).setup();
        DefaultsHolder.preferences.edit().putBoolean("minerBlockEnable", true).commit();
        // The download runs asynchronously, so the test waits until a host from the served list is
        // blocked before it asserts anything.
        FilterListBlockingTest.await(() -> blocked("https://cdn.miner.test/m.js"));

        assertTrue(blocked("https://cdn.miner.test/m.js"));
        // miner2.test is a bare host line with neither the || prefix nor the ^ end, and it is
        // still expected to block.
        assertTrue(blocked("http://miner2.test/"));
        assertFalse(blocked("https://example.test/"));
        // Turning the switch off stops the blocking at once, while the saved list file checked
        // below stays on disk.
        DefaultsHolder.preferences.edit().putBoolean("minerBlockEnable", false).commit();
        assertFalse(blocked("https://cdn.miner.test/m.js"));
        // The downloaded text is kept in the files directory under this name; the check only needs
        // one rule line from the served body to be present.
        File saved = new File(y4.DefaultsHolder.b.getFilesDir(), "MyMinerList.filter");
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).contains("||miner.test^"));
    }

    @Test
    public void redirectIsFollowedAndAnEmptyListReportsAParsingError() throws Exception {
        // The old list carries a Redirect header line that names the new URL; the test checks the
        // new list's rule, not the old one's.
        pages.put("/old.txt", "! Redirect: " + base + "/new.txt\n||old.test^\n");
        pages.put("/new.txt", "||moved.test^\n");
        CompositeCallbacks.nocoinListUrl = base + "/old.txt";
        CompositeCallbacks.downloadNocoinList(0);
        FilterListBlockingTest.await(() -> blocked("https://moved.test/"));
        assertTrue(blocked("https://moved.test/"));
        // Following the redirect also rewrites the static list URL, so later downloads go straight
        // to the new address.
        assertEquals(base + "/new.txt", CompositeCallbacks.nocoinListUrl);

        List<Intent> errors = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                errors.add(intent);
            }
        };
        Broadcasts.registerReceiver(receiver, new IntentFilter("ADBLOCK_PARSING_ERROR_MSG"));
        try {
            // A list made only of a comment line has no rules, and the test expects that to be
            // reported as a parsing error.
            pages.put("/empty.txt", "! Title: nothing here\n");
            CompositeCallbacks.nocoinListUrl = base + "/empty.txt";
            CompositeCallbacks.downloadNocoinList(0);
            // The broadcast arrives asynchronously; exactly one is expected, and it carries the
            // failing list's URL as an extra.
            FilterListBlockingTest.await(() -> !errors.isEmpty());
            assertEquals(1, errors.size());
            assertEquals(base + "/empty.txt", errors.get(0).getStringExtra("ADBLOCK_PARSING_ERROR_MSG_FILTER_URL_PARAM"));
        } finally {
            // The receiver is unregistered in finally so that a failed assertion does not leave it
            // collecting intents in later tests.
            Broadcasts.unregisterReceiver(receiver);
        }
    }
}
