/*
 * Runs DownloadService inside Robolectric against a real HttpServer on a free local port.
 * Downloads are added through PayloadHandler, as the add-download dialog does. Robolectric only
 * records the services the app starts, so await hands each queued intent to onStartCommand, idles
 * the main looper and waits for a matching broadcast from the receiver. The server records each
 * Range header and counts the bytes it sends, which the resume tests use to tell continuing from
 * starting over. setUp and tearDown build and undo the server, the download folder, the network
 * and battery preferences and the download repository for each test.
 */
package valnonix.apps.vd.downloadmanager.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;

import app.core.Broadcasts;
import app.core2.FileViewFragmentTest;
import app.media.PayloadHandler;
import defaults.DefaultsHolder;
import info.DownloadInfo;
import urls.UrlEntry;
import valnonix.apps.avd.R;
import valnonix.apps.libcommon.mediaplayer.activity.VideoPlayerActivity;
import valnonix.apps.vd.activity.MasterActivity;
import valnonix.apps.vd.downloadmanager.job.OnBatteryChargedJob;
import valnonix.apps.vd.downloadmanager.job.OnConnectionAvailableJob;
import valnonix.apps.vd.downloadmanager.receiver.ConnectivityChangeReceiver;
import valnonix.apps.vd.downloadmanager.receiver.PowerConnectDisconnectReceiver;

/** Downloads started as the app starts them, run by DownloadService against a local server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * 3 * 1024 * 1024 + 12345 = 3158073 bytes, which is 192 full 16384-byte chunks plus 12345. The
     * last chunk that serve writes is therefore partial.
     */
    static final byte[] DATA = new byte[3 * 1024 * 1024 + 12345];
    /**
     * Synchronized lists, because server threads add to them while the test thread reads.
     */
    final List<String> ranges = Collections.synchronizedList(new ArrayList<>());
    /**
     * Bytes the server wrote. The resume tests reset it before resuming to measure only what was
     * fetched after.
     */
    final AtomicLong served = new AtomicLong();
    final List<Intent> broadcasts = Collections.synchronizedList(new ArrayList<>());
    /**
     * Called for the registered download actions; await scans the list under its lock and removes
     * what it returns.
     */
    final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            broadcasts.add(intent);
        }
    };
    HttpServer server;
    String base;
    File dir;
    ServiceController<DownloadService> service;

    @Before
    public void setUp() throws Exception {
        // Seed 1 fills DATA with the same bytes every time, so each test compares files against
        // identical content.
        new Random(1).nextBytes(DATA);
        // Port 0 lets the system pick a free port, and base is built from the one actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (String path : new String[] {"/f.bin", "/norange.bin"}) {
            server.createContext(path, ex -> {
                // Both paths name the file "movie.bin". For /norange.bin, serve also ignores any
                // Range header.
                ex.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"movie.bin\"");
                serve(ex, DATA, 0);
            });
        }
        // At 20 ms per 16 KB, the 193 chunks take about 3.9 s, long enough to pause, cut off or
        // stop the download midway.
        server.createContext("/slow.bin", ex -> serve(ex, DATA, 20));
        server.createContext("/missing.bin", ex -> {
            ex.sendResponseHeaders(404, -1);
            ex.close();
        });
        // The playlist lists its two segments by relative name, so they are fetched from this same
        // server.
        server.createContext("/clip.m3u8", ex -> serve(ex, "#EXTM3U\n#EXTINF:2,\ns0.ts\n#EXTINF:2,\ns1.ts\n#EXT-X-ENDLIST\n".getBytes(), 0));
        server.createContext("/s0.ts", ex -> serve(ex, "first|".getBytes(), 0));
        server.createContext("/s1.ts", ex -> serve(ex, "second".getBytes(), 0));
        // A static manifest with one video and one audio representation, each with a two-segment
        // list.
        server.createContext("/clip.mpd", ex -> serve(ex, ("<MPD type=\"static\"><Period>"
                + "<AdaptationSet mimeType=\"video/mp4\"><Representation id=\"v\" bandwidth=\"900\"><SegmentList>"
                + "<SegmentURL media=\"v0.m4s\"/><SegmentURL media=\"v1.m4s\"/></SegmentList></Representation></AdaptationSet>"
                + "<AdaptationSet mimeType=\"audio/mp4\"><Representation id=\"a\" bandwidth=\"90\"><SegmentList>"
                + "<SegmentURL media=\"a0.m4s\"/><SegmentURL media=\"a1.m4s\"/></SegmentList></Representation></AdaptationSet>"
                + "</Period></MPD>").getBytes(), 0));
        for (String segment : new String[] {"v0", "v1", "a0", "a1"}) {
            // Each body is its segment's name and a bar, so the joined file shows which segments
            // went in and in what order.
            server.createContext("/" + segment + ".m4s", ex -> serve(ex, (segment + "|").getBytes(), 0));
        }
        // A cached pool serves parallel range requests at once. The server's default executor
        // would handle one exchange at a time.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();

        dir = folder.newFolder("Download");
        // Registers ample block counts for the folder. The full-storage test shrinks them.
        ShadowStatFs.registerStats(dir, 100000, 50000, 50000);
        // Points downloads at the temporary folder and drops any downloadInterface choice left
        // from before.
        DefaultsHolder.settings.edit().putString("downloadDirectoryRoot", dir.getPath()).remove("downloadInterface").commit();
        wifi(true);
        String[] actions = {"DOWNLOAD_START_RESP", "DOWNLOAD_PAUSE_RESP", "DOWNLOAD_RESUME_RESP", "DOWNLOAD_FINISHED_IND", "DOWNLOAD_FILES_REMOVED", "DOWNLOAD_JOB_FINISHED_IND"};
        // The receiver only gets these actions, which are all the tests wait for.
        for (String action : actions) Broadcasts.registerReceiver(receiver, new IntentFilter(action));
        // The service is only created. Its commands come later through await or direct
        // onStartCommand calls.
        service = Robolectric.buildService(DownloadService.class).create();
    }

    @After
    public void tearDown() {
        service.destroy();
        Broadcasts.unregisterReceiver(receiver);
        server.stop(0);
        DefaultsHolder.settings.edit().remove("downloadDirectoryRoot").commit();
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .remove("downloadBatteryThreshold").remove("downloadMaxActiveDownloads").commit();
        repository.DownloadRepository.getInstance().items.clear();
    }

    /** Answers with the bytes, or the asked range of them (but /norange.bin); pauseMs slows each 16 KB down. */
    void serve(HttpExchange ex, byte[] data, int pauseMs) throws IOException {
        // For /norange.bin the Range header is treated as absent, so that path always answers 200
        // with the whole body.
        String range = ex.getRequestURI().getPath().equals("/norange.bin") ? null : ex.getRequestHeaders().getFirst("Range");
        int start = 0;
        int end = data.length - 1;
        if (range != null) {
            ranges.add(range);
            // substring(6) drops "bytes=". "bytes=100-199" splits to 100 and 199. "bytes=100-"
            // leaves only 100, because split drops the trailing empty part, so end stays the last
            // byte.
            String[] p = range.substring(6).split("-");
            start = Integer.parseInt(p[0]);
            if (p.length > 1) end = Math.min(end, Integer.parseInt(p[1]));
            ex.getResponseHeaders().add("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
        }
        // A range gets 206 with Content-Range, otherwise 200. The length is end - start + 1, so
        // 100-199 sends 100 bytes.
        ex.sendResponseHeaders(range != null ? 206 : 200, end - start + 1);
        try (OutputStream out = ex.getResponseBody()) {
            for (int i = start; i <= end; i += 16384) {
                // The last chunk is cut to what remains: for the full body, 12345 bytes.
                out.write(data, i, Math.min(16384, end - i + 1));
                served.addAndGet(Math.min(16384, end - i + 1));
                if (pauseMs > 0) {
                    // Flushing before each pause lets the client receive the data bit by bit
                    // instead of in one burst at the end.
                    out.flush();
                    Thread.sleep(pauseMs);
                }
            }
        } catch (IOException | InterruptedException e) {
            // the client went away
        }
    }

    static void wifi(boolean connected) {
        // Sets what ConnectivityManager reports for the Wi-Fi network type, either connected or
        // disconnected.
        ConnectivityManager cm = (ConnectivityManager) DefaultsHolder.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    /** Hands the intents the app started for the service to it, until a broadcast matches. */
    Intent await(Predicate<Intent> wanted) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Polls every 20 ms for up to 30 s.
        for (long until = System.currentTimeMillis() + 30000; System.currentTimeMillis() < until; Thread.sleep(20)) {
            // Each queued start is delivered to the running service, because Robolectric doesn't
            // run started services itself.
            for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
                service.get().onStartCommand(next, 0, 1);
            }
            // Runs the work posted to the main looper, including broadcasts the service sent from
            // it.
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (broadcasts) {
                for (Intent intent : broadcasts) {
                    if (wanted.test(intent)) {
                        // The matched broadcast is removed, so a later wait for the same action
                        // finds the next one. Returning at once keeps the removal from disturbing
                        // the loop.
                        broadcasts.remove(intent);
                        return intent;
                    }
                }
            }
        }
        // The message lists every broadcast received, to show what came instead.
        fail("no broadcast came; got " + broadcasts);
        return null;
    }

    static Predicate<Intent> action(String name) {
        return intent -> name.equals(intent.getAction());
    }

    /** The add-download dialog's OK: the URL and the typed name go to PayloadHandler. */
    static void addDownload(String name, String url) {
        // A bare activity that is built but never started, used only as the context PayloadHandler
        // needs.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        new PayloadHandler(activity, 2).handleRequest(name, new UrlEntry(url, null), null);
    }

    @Test
    public void addedDownloadComesInPartsOrWholeAndTakesTheServersName() throws Exception {
        // "movie" has no extension, and the finished file is movie.bin, named after the server's
        // Content-Disposition.
        addDownload("movie", base + "/f.bin");
        Intent started = await(action("DOWNLOAD_START_RESP"));
        assertEquals("OK", started.getStringExtra("RESPONSE_STATUS_PARAM"));

        DownloadInfo info = (DownloadInfo) await(action("DOWNLOAD_FINISHED_IND")).getSerializableExtra("DOWNLOAD_PARAM");
        assertEquals(sf.Status.COMPLETED, info.status);
        assertEquals(new File(dir, "movie.bin").getPath(), info.path);
        assertArrayEquals(DATA, Files.readAllBytes(new File(info.path).toPath()));
        // More than two Range headers shows the file was fetched in several parts.
        assertTrue("ranges " + ranges, ranges.size() > 2);

        ranges.clear();
        // With an extension typed, the typed name is kept even though the server suggests
        // "movie.bin".
        addDownload("whole.bin", base + "/norange.bin");
        info = finished(await(action("DOWNLOAD_FINISHED_IND")));
        assertEquals(new File(dir, "whole.bin").getPath(), info.path);
        assertArrayEquals(DATA, Files.readAllBytes(new File(info.path).toPath()));
        assertTrue("ranges " + ranges, ranges.isEmpty());
    }

    downloads.DownloadItem item(long id) {
        // The service's download thread keeps its items by id, and the tests read their progress
        // and codes from there.
        return (downloads.DownloadItem) service.get().downloadThread.downloads.get(id);
    }

    static DownloadInfo finished(Intent intent) {
        return (DownloadInfo) intent.getSerializableExtra("DOWNLOAD_PARAM");
    }

    /** What the system hands a job service it runs for the job scheduled with that id. */
    static JobParameters jobParameters(int jobId) {
        // Only the job id carries a value here; the other fields are left empty.
        return new JobParameters(null, "", jobId, null, null, null, 0, false, false, false, null, null, null);
    }

    @Test
    public void downloadStoppedWhenTheConnectionGoesIsResumedByTheConnectionJob() throws Exception {
        addDownload("slow.bin", base + "/slow.bin");
        long id = await(action("DOWNLOAD_START_RESP")).getLongExtra("DOWNLOAD_ID_PARAM", -1);
        // Waits up to 500 × 20 ms = 10 s for 400000 bytes, so the cut comes midway through the
        // slow file.
        for (int i = 0; i < 500 && item(id).getDownloaded() < 400000; i++) Thread.sleep(20);
        wifi(false);
        // The receiver is called directly, as the system would call it on the connection change.
        new ConnectivityChangeReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals("OK", await(action("DOWNLOAD_PAUSE_RESP")).getStringExtra("RESPONSE_STATUS_PARAM"));
        // Error code 1001 is the one a lost connection leaves on the item, as this test expects.
        assertEquals(1001, item(id).errorCode);
        long done = item(id).getDownloaded();
        assertTrue("stopped after " + done, done > 0 && done < DATA.length);
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Job id 0 is expected to be the connection job, waiting for an unmetered network.
        JobInfo pending = scheduler.getPendingJob(0);
        assertEquals(OnConnectionAvailableJob.class.getName(), pending.getService().getClassName());
        assertEquals(JobInfo.NETWORK_TYPE_UNMETERED, pending.getNetworkType());
        // asked marks where the Range headers sent after the resume start.
        int asked = ranges.size();
        served.set(0);

        wifi(true);
        OnConnectionAvailableJob job = Robolectric.buildService(OnConnectionAvailableJob.class).create().get();
        assertTrue(job.onStartJob(jobParameters(0)));
        DownloadInfo info = finished(await(action("DOWNLOAD_FINISHED_IND")));
        assertEquals(sf.Status.COMPLETED, info.status);
        assertArrayEquals(DATA, Files.readAllBytes(new File(info.path).toPath()));
        assertTrue("ranges " + ranges, ranges.size() > asked);
        for (String range : ranges.subList(asked, ranges.size())) {
            // No request after the resume may start at byte 0, apart from "bytes=0-0".
            assertFalse("asked again from the start: " + ranges, range.startsWith("bytes=0-") && !range.equals("bytes=0-0"));
        }
        // A full restart would send all 3158073 bytes. With done = 400000, the bound is 3158073 -
        // 200000 = 2958073.
        assertTrue("fetched " + served + " after " + done, served.get() < DATA.length - done / 2);
        // Job id 0 is reported back when the job's downloads are done, and the job is marked
        // finished.
        assertEquals(0, await(action("DOWNLOAD_JOB_FINISHED_IND")).getIntExtra("SCHEDULED_JOB_ID_PARAM", -1));
        assertTrue(shadowOf(job).getIsJobFinished());
    }

    @Test
    public void downloadRunningWhenTheServiceEndedGoesOnWhenTheSystemRestartsIt() throws Exception {
        addDownload("slow.bin", base + "/slow.bin");
        long id = await(action("DOWNLOAD_START_RESP")).getLongExtra("DOWNLOAD_ID_PARAM", -1);
        // Waits for at least 100000 bytes before the service is destroyed midway.
        for (int i = 0; i < 500 && item(id).getDownloaded() < 100000; i++) Thread.sleep(20);
        service.destroy();

        service = Robolectric.buildService(DownloadService.class).create();
        // A null intent is what the system passes when it restarts a sticky service.
        service.get().onStartCommand(null, 0, 1);
        DownloadInfo info = finished(await(action("DOWNLOAD_FINISHED_IND")));
        assertEquals(id, info.id);
        assertArrayEquals(DATA, Files.readAllBytes(new File(info.path).toPath()));
    }

    @Test
    public void beyondTheActiveLimitADownloadWaitsUntilOneEnds() throws Exception {
        // List preferences keep their values as strings, so the limit of one is stored as "1".
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("downloadMaxActiveDownloads", "1").commit();
        addDownload("slow.bin", base + "/slow.bin");
        long first = await(action("DOWNLOAD_START_RESP")).getLongExtra("DOWNLOAD_ID_PARAM", -1);
        addDownload("note.txt", "data:text/plain,queued");
        long second = await(action("DOWNLOAD_START_RESP")).getLongExtra("DOWNLOAD_ID_PARAM", -1);
        // The second download is expected to wait in state 0 while the first one runs.
        assertEquals(0, item(second).getState());

        // The queued download finishes only after the first one does.
        assertEquals(first, finished(await(action("DOWNLOAD_FINISHED_IND"))).id);
        assertEquals(second, finished(await(action("DOWNLOAD_FINISHED_IND"))).id);
        assertEquals("queued", new String(Files.readAllBytes(new File(dir, "note.txt").toPath())));
    }

    static void battery(int level, int plugged) {
        // A sticky broadcast stays available for later readers of ACTION_BATTERY_CHANGED. With
        // scale 100, level is a percent, and plugged 0 means on battery.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", level).putExtra("scale", 100).putExtra("plugged", plugged));
    }

    @Test
    public void lowBatteryHoldsTheDownloadUntilTheChargerIsPlugged() throws Exception {
        android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("downloadBatteryThreshold", "20").commit();
        // 10 % is below the threshold of 20, so the download is held and code 2005 is expected.
        battery(10, 0);
        addDownload("small.bin", base + "/f.bin");
        long id = await(action("DOWNLOAD_START_RESP")).getLongExtra("DOWNLOAD_ID_PARAM", -1);
        assertEquals(2005, item(id).errorCode);
        JobScheduler scheduler = (JobScheduler) RuntimeEnvironment.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Job id 1 is the charging job, with charging required.
        assertTrue(scheduler.getPendingJob(1).isRequireCharging());
        assertEquals(0, item(id).getDownloaded());

        // plugged 1 is BatteryManager.BATTERY_PLUGGED_AC.
        battery(10, 1);
        new PowerConnectDisconnectReceiver().onReceive(
                RuntimeEnvironment.getApplication(), new Intent(Intent.ACTION_POWER_CONNECTED));
        DownloadInfo info = finished(await(action("DOWNLOAD_FINISHED_IND")));
        assertArrayEquals(DATA, Files.readAllBytes(new File(info.path).toPath()));

        // The charging job, run after the download already finished, still reports job id 1 and
        // finishes.
        OnBatteryChargedJob job = Robolectric.buildService(OnBatteryChargedJob.class).create().get();
        assertTrue(job.onStartJob(jobParameters(1)));
        assertEquals(1, await(action("DOWNLOAD_JOB_FINISHED_IND")).getIntExtra("SCHEDULED_JOB_ID_PARAM", -1));
        assertTrue(shadowOf(job).getIsJobFinished());
    }

    @Test
    public void missingFileAndFullStorageEndWithTheirCodes() throws Exception {
        addDownload("gone.bin", base + "/missing.bin");
        Intent end = await(action("DOWNLOAD_FINISHED_IND"));
        assertEquals("FAILED", end.getStringExtra("RESPONSE_STATUS_PARAM"));
        // The server's 404 is expected to end the download with code 2002.
        assertEquals(2002, item(finished(end).id).errorCode);

        // Far fewer available blocks than in setUp, so DATA no longer fits and code 1006 is
        // expected.
        ShadowStatFs.registerStats(dir, 100, 10, 10);
        addDownload("big.bin", base + "/f.bin");
        DownloadInfo full = finished(await(action("DOWNLOAD_FINISHED_IND")));
        assertEquals(1006, item(full.id).errorCode);
    }

    @Test
    public void playlistSegmentsAreFetchedAndJoined() throws Exception {
        addDownload("clip", base + "/clip.m3u8");
        DownloadInfo info = finished(await(action("DOWNLOAD_FINISHED_IND")));
        assertEquals(sf.Status.COMPLETED, info.status);
        // The segments are joined in playlist order.
        assertEquals("first|second", new String(Files.readAllBytes(new File(info.path).toPath())));
    }

    @Test
    public void dataUrlIsSavedAndRemovingTheDownloadDeletesItsFile() throws Exception {
        // The base64 payload is decoded and written under the typed name.
        addDownload("note.txt", "data:text/plain;base64,aGVsbG8=");
        DownloadInfo info = finished(await(action("DOWNLOAD_FINISHED_IND")));
        File saved = new File(dir, "note.txt");
        assertEquals("hello", new String(Files.readAllBytes(saved.toPath())));

        Intent remove = new Intent("DOWNLOAD_REMOVE_REQ").putExtra("DOWNLOAD_ID_PARAM", info.id);
        // A remove request sent straight to the service with a new start id.
        service.get().onStartCommand(remove, 0, 2);
        assertEquals(info.id, await(action("DOWNLOAD_FILES_REMOVED")).getLongExtra("DOWNLOAD_ID_PARAM", -1));
        assertFalse(saved.exists());
    }

    /** The shown row of the downloads list with this name. */
    static View row(MasterActivity activity, String name) {
        // Runs pending list work first, then takes the name label's parent as the row.
        FileViewFragmentTest.idle();
        return (View) FileViewFragmentTest.find(activity.getWindow().getDecorView(), name).getParent();
    }

    @Test
    public void downloadRowsPauseResumeOpenAndRemove() throws Exception {
        DefaultsHolder.settings.edit().putInt("currentAcceptedPolicyVersion", 2).commit();
        // APP_START_VIEW opens the activity on the downloads list.
        MasterActivity activity = Robolectric.buildActivity(MasterActivity.class,
                new Intent().putExtra("APP_START_VIEW", "SHOW_DOWNLOAD_VIEW_PARAM")).setup().get();
        addDownload("clip.mp4", base + "/slow.bin");
        long id = await(action("DOWNLOAD_START_RESP")).getLongExtra("DOWNLOAD_ID_PARAM", -1);
        for (int i = 0; i < 500 && item(id).getDownloaded() < 400000; i++) Thread.sleep(20);
        // Tapping the row of a running download pauses it.
        row(activity, "clip.mp4").performClick();
        assertEquals("OK", await(action("DOWNLOAD_PAUSE_RESP")).getStringExtra("RESPONSE_STATUS_PARAM"));
        assertTrue(item(id).isPaused());
        // The list isn't empty while the paused row is there.
        assertEquals(View.GONE, activity.findViewById(R.id.downloadEmptyView).getVisibility());
        // The service's notification, as the pause request came, named the running download with its progress.
        Notification shown = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("clip.mp4", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(shown.extras.getInt(Notification.EXTRA_PROGRESS) > 0);
        // The in-house row under the list opens the advertised app's store page.
        ((View) row(activity, activity.getString(R.string.inHouseAdStreamRecorderHeadline)).getParent()).performClick();
        // The row under the list opens the store page of the advertised app.
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://details?id=valnonix.apps.sr&"));

        // Resumed, it goes on from where it stopped.
        long done = item(id).getDownloaded();
        // Reset so the bound below counts only bytes fetched after the resume.
        served.set(0);
        row(activity, "clip.mp4").performClick();
        assertEquals("OK", await(action("DOWNLOAD_RESUME_RESP")).getStringExtra("RESPONSE_STATUS_PARAM"));
        File file = new File(finished(await(action("DOWNLOAD_FINISHED_IND"))).path);
        assertArrayEquals(DATA, Files.readAllBytes(file.toPath()));
        // Same bound as the connection test: less than the whole file minus half of what was
        // already there.
        assertTrue("fetched " + served + " after " + done, served.get() < DATA.length - done / 2);

        // Tapping a completed row opens the player on the file's Uri.
        row(activity, "clip.mp4").performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(Uri.fromFile(file), play.getData());

        row(activity, "clip.mp4").performLongClick();
        // Item 1 of the long-press menu removes the download and its file.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        assertEquals(id, await(action("DOWNLOAD_FILES_REMOVED")).getLongExtra("DOWNLOAD_ID_PARAM", -1));
        assertFalse(file.exists());
        FileViewFragmentTest.idle();
        assertNull(FileViewFragmentTest.find(activity.getWindow().getDecorView(), "clip.mp4"));
        // After the last row goes, the empty view shows again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.downloadEmptyView).getVisibility());
    }

    @Test
    public void dashVideoAndAudioSegmentsBecomeOneFile() throws Exception {
        addDownload("clip", base + "/clip.mpd");
        DownloadInfo info = finished(await(action("DOWNLOAD_FINISHED_IND")));
        assertEquals(sf.Status.COMPLETED, info.status);
        // The output is not the manifest itself.
        assertFalse(info.path, info.path.endsWith(".mpd"));
        // Only the video segments, in order, end up in the file.
        assertEquals("v0|v1|", new String(Files.readAllBytes(new File(info.path).toPath())));
    }
}
