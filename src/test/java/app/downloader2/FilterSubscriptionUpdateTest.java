/*
 * Serves a small filter list from a local HTTP server on a free port and runs a subscription
 * update against it. The start-up action is dispatched first.
 * DownloadHelper.startSubscriptionUpdate then fetches the list in the background, while the test
 * polls the filter store and idles the main looper until the URL appears. The test then checks the
 * parsed rule count and the title and expiry taken from the list's header comments. Last, it
 * checks that the URL was written to the serialized URL file.
 */
package app.downloader2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import defaults.DefaultsHolder;
import filters.FilterList;
import filters.FilterStore;
import startup.StartupAction;
import storage.Storage;
import subscriptions.FilterEntry;
import valnonix.apps.vd.application.MyApplication;

/** Updating an ad-block filter subscription: the list is fetched, stored with its header values and saved. */
@RunWith(RobolectricTestRunner.class)
public class FilterSubscriptionUpdateTest {
    private HttpServer server;
    private String url;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and the real port is read back to build the
        // URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/easylist.txt", exchange -> {
            // Only two rule lines follow the header and the "!" comment lines, which is why two
            // rules are expected.
            byte[] body = "[Adblock Plus 2.0]\n! Title: Test list\n! Expires: 1 days\n||ads.test^\n##.banner\n".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/easylist.txt";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void downloadedListIsStoredWithItsTitleAndExpiryAndSaved() throws Exception {
        // The main screen's start-up action readies the subsystems.
        DefaultsHolder.dispatch(new StartupAction(1));
        FilterEntry entry = new FilterEntry();
        entry.id = 7;
        entry.name = "Test";
        entry.url = url;
        FilterStore store = (FilterStore) Storage.getInstance().filterStore;

        DownloadHelper.startSubscriptionUpdate(entry, 0);
        // Polls up to 400 times at 25 ms each (10 s); each round idles the main looper so
        // callbacks posted there can run.
        for (int i = 0; i < 400 && store.indexOf(url) == -1; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }

        FilterList list = store.rules.get(store.indexOf(url));
        assertEquals(2, list.rules.size());
        // The title comes from the "! Title:" header line.
        assertEquals("Test list", entry.attribution);
        // Expiry is at least four days.
        assertEquals(345600L, entry.expireTime);
        File urls = new File(MyApplication.getInstance().getFilesDir(), "adblock_serialized_filters_urls");
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(urls))) {
            // The file holds a serialized List of URLs, which is read back with ObjectInputStream.
            assertTrue(((List) in.readObject()).contains(url));
        }
    }
}
