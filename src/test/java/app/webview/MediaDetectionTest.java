/*
 * Covers the whole path from a page's requests to a finished download. A local HTTP server serves
 * a plain file and an HLS master playlist with one variant and its segments. The browser tab's
 * WebViewClient is fed the page's load events and requests, and the browser bar's downloads button
 * must show how many videos were found. Tapping rows in the list sheet and in the variant dialog
 * starts DownloadService, which the test runs by hand, handing it each started-service intent
 * until a DOWNLOAD_FINISHED_IND broadcast arrives. The downloaded file's text then shows which
 * bytes were fetched.
 */
package app.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import app.adblock.RequestBlockingTest;
import app.core.Broadcasts;
import app.core2.BrowserTab;
import app.main.MasterFragment;
import defaults.DefaultsHolder;
import info.DownloadInfo;
import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.MasterActivity;
import valnonix.apps.vd.downloadmanager.service.DownloadService;

/** Videos a page loads are found, counted on the browser bar's button, listed, chosen and downloaded. */
@RunWith(RobolectricTestRunner.class)
public class MediaDetectionTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Two variants, 360p at the lower bandwidth and 720p at the higher; only low.m3u8 is served,
     * since 360p is the variant the test picks.
     */
    static final String MASTER = "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360\nlow.m3u8\n"
            + "#EXT-X-STREAM-INF:BANDWIDTH=2000000,RESOLUTION=1280x720\nhigh.m3u8\n";
    /**
     * A media playlist of two segments and an end tag; downloading it joins s0.ts and s1.ts in
     * that order.
     */
    static final String MEDIA = "#EXTM3U\n#EXTINF:2,\ns0.ts\n#EXTINF:2,\ns1.ts\n#EXT-X-ENDLIST\n";
    /**
     * Filled by the receiver and drained by downloaded(), one intent for each finished download.
     */
    final List<Intent> finished = Collections.synchronizedList(new ArrayList<>());
    final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finished.add(intent);
        }
    };
    HttpServer server;
    ServiceController<DownloadService> service;

    @After
    public void tearDown() {
        // service stays null unless the test created it.
        if (service != null) service.destroy();
        Broadcasts.unregisterReceiver(receiver);
        server.stop(0);
    }

    void serve(String path, String body) {
        server.createContext(path, ex -> {
            // getBytes uses the platform charset; the test bodies are plain ASCII, so the declared
            // length matches what is written.
            byte[] bytes = body.getBytes();
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    /** What the engine tells the page's client while it loads page and its requests. */
    static void load(WebView view, String page, String... requests) {
        WebViewClient client = shadowOf(view).getWebViewClient();
        // The calls mirror a load: page start, the page's own request, each subresource, then page
        // finish; the looper is idled afterwards so work posted during the load runs before the
        // caller checks the button.
        client.onPageStarted(view, page, null);
        client.shouldInterceptRequest(view, RequestBlockingTest.request(page));
        for (String url : requests) client.shouldInterceptRequest(view, RequestBlockingTest.request(url));
        client.onPageFinished(view, page);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the service the intents the app started for it until a download finished; its file's text. */
    String downloaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Polls for up to 30 seconds, with a 20 ms pause between rounds; each round hands the
        // service every start the app queued, since Robolectric does not run started services on
        // its own, then idles the main looper.
        for (long until = System.currentTimeMillis() + 30000; System.currentTimeMillis() < until; Thread.sleep(20)) {
            for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) service.get().onStartCommand(next, 0, 1);
            shadowOf(Looper.getMainLooper()).idle();
            if (!finished.isEmpty()) {
                // Takes the oldest finished broadcast, so two downloads in one test are read in
                // order; DOWNLOAD_PARAM carries the DownloadInfo with the saved file's path.
                DownloadInfo info = (DownloadInfo) finished.remove(0).getSerializableExtra("DOWNLOAD_PARAM");
                return new String(Files.readAllBytes(new File(info.path).toPath()));
            }
        }
        fail("no download finished");
        return null;
    }

    /**
     * Collects every TextView in the tree depth-first in child order, so a row's index here
     * matches its index in the texts list built from it.
     */
    static List<TextView> rows(View view, List<TextView> found) {
        if (view instanceof TextView) found.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) rows(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    @Test
    public void foundVideosAreCountedListedChosenAndDownloaded() throws Exception {
        // Port 0 takes any free port, and the base URL below reads back the one that was chosen.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/clip.mp4", "clip bytes");
        serve("/master.m3u8", MASTER);
        serve("/low.m3u8", MEDIA);
        serve("/s0.ts", "first|");
        serve("/s1.ts", "second");
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        File dir = folder.newFolder("Download");
        // Robolectric's StatFs is told this folder has 100000 blocks, with 50000 free and 50000
        // available.
        ShadowStatFs.registerStats(dir, 100000, 50000, 50000);
        // Clearing the settings drops earlier values, and downloads are pointed at the temporary
        // folder.
        DefaultsHolder.settings.edit().clear().putInt("currentAcceptedPolicyVersion", 2).putString("downloadDirectoryRoot", dir.getPath()).commit();
        Broadcasts.registerReceiver(receiver, new IntentFilter("DOWNLOAD_FINISHED_IND"));
        // The service is created but never started; downloaded() hands it the intents.
        service = Robolectric.buildService(DownloadService.class).create();
        MasterActivity activity = Robolectric.buildActivity(MasterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Broadcasts.sendLocal(new Intent("SHOW_WEB_BROWSER_MSG").putExtra("URL_PARAM", base + "/two.html"));
        shadowOf(Looper.getMainLooper()).idle();
        BrowserTab browser = (BrowserTab) ((MasterFragment) activity.currentFragment).browserView.instance;
        WebView page = browser.tabManager.tabs.get(0).webView;
        TextView button = activity.findViewById(R.id.browserDownloadsButton);

        // Two videos: a file and an HLS master playlist; the player's variant and segment requests add none.
        load(page, base + "/two.html", base + "/style.css", base + "/clip.mp4", base + "/master.m3u8", base + "/low.m3u8", base + "/s0.ts");
        assertEquals(View.VISIBLE, button.getVisibility());
        // The count covers only the file and the master playlist, matching the two rows checked
        // below.
        assertEquals("Download (2)", button.getText().toString());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        List<TextView> listed = rows(sheet.findViewById(R.id.downloadList), new ArrayList<>());
        List<String> texts = new ArrayList<>();
        for (TextView row : listed) texts.add(row.getText().toString());
        // The playlist's row shows its file name with 720p, the highest resolution in MASTER.
        assertTrue(texts.toString(), texts.contains("clip.mp4") && texts.contains("master.m3u8 720p"));

        // The playlist offers its variants; the 360p one is downloaded.
        listed.get(texts.indexOf("master.m3u8 720p")).performClick();
        // Tapping the playlist's row opens a dialog of its variants instead of starting a
        // download.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog formats = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(2, formats.getListView().getCount());
        // The variants are listed from the lowest resolution up, so 360p comes first.
        assertEquals("360p", formats.getListView().getAdapter().getItem(0).toString());
        assertEquals("720p", formats.getListView().getAdapter().getItem(1).toString());
        // Item 0 picks 360p and the positive button confirms; its two segments then arrive joined
        // as first|second.
        shadowOf(formats).clickOnItem(0);
        formats.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("first|second", downloaded());

        // One video opens directly; a page with none shows no button.
        load(page, base + "/one.html", base + "/clip.mp4");
        // With a single video the label reads (1), and a tap downloads it with no list or variant
        // dialog.
        assertEquals("Download (1)", button.getText().toString());
        button.performClick();
        assertEquals("clip bytes", downloaded());
        load(page, base + "/none.html", base + "/style.css");
        // A page whose requests hold no video hides the button and drops the earlier count.
        assertEquals(View.GONE, button.getVisibility());
    }
}
