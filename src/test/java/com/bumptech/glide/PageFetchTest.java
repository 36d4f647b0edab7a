/*
 * Runs a JDK HttpServer on a free loopback port and drives the app's page and playlist loaders
 * against it. startServer registers one handler. It logs each request as method plus path into
 * methods, answers fixed bodies for a few paths and sends 404 with no body otherwise.
 * WebHelpers.openBody and parsePage turn a player page or JSON into a Playlist of Video items.
 * Helpers.loadPlaylist then deliverPlaylist hand HLS text to one of a PlaylistCallback's three
 * methods. stopServer runs after every test, so each test gets a fresh server and port.
 */
package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bg.PlaylistCallback;
import bg.PlaylistError;
import eg.MasterPlaylist;
import eg.MediaPlaylist;
import eg.Variant;
import failures.LoadException;
import model.MediaSource;
import model.Playlist;
import model.Video;
import sf.HttpClient;
import sf.MediaRequest;

/** Fetching pages and HLS playlists over HTTP and turning them into playlists. */
@RunWith(RobolectricTestRunner.class)
public class PageFetchTest {
    private HttpServer server;
    /**
     * Scheme, loopback host and the port the system chose; tests put their paths after it.
     */
    private String base;
    /**
     * Every request the server receives, in arrival order, as "METHOD /path". JUnit builds a new
     * test instance per test, so index 0 is always that test's own first request.
     */
    private final List<String> methods = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 takes the default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Logged before the body is chosen, so requests that end in 404 are recorded too.
            methods.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath());
            String path = exchange.getRequestURI().getPath();
            String body = null;
            // Both paths serve the same player JSON: an mp4 source on a relative path labelled
            // 720p, an hls source on an absolute URL, and a relative poster image.
            if (path.equals("/playlist/abc") || path.equals("/api/source/1")) {
                body = "{\"sources\":[{\"file\":\"/v/720.mp4\",\"label\":\"720p\",\"type\":\"mp4\"},"
                        + "{\"file\":\"https://cdn.test/a.m3u8\",\"type\":\"hls\"}],\"image\":\"/img/p.jpg\"}";
            } else if (path.equals("/master.m3u8")) {
                // A master playlist with two variants; only the first carries CODECS, with two
                // entries, which the HLS test counts.
                body = "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=1280000,RESOLUTION=1280x720,CODECS=\"avc1.4d401f,mp4a.40.2\"\nhi/index.m3u8\n"
                        + "#EXT-X-STREAM-INF:BANDWIDTH=640000,RESOLUTION=640x360\nlo/index.m3u8\n";
            } else if (path.equals("/media.m3u8")) {
                // A media playlist of two segments, 4.0 and 3.5 seconds long, closed by ENDLIST.
                body = "#EXTM3U\n#EXTINF:4.0,\nseg0.ts\n#EXTINF:3.5,\nseg1.ts\n#EXT-X-ENDLIST\n";
            } else if (path.equals("/page.html")) {
                // Served with status 200 but not HLS text, so the HLS test expects an error of a
                // different kind from the 404 case.
                body = "<html>not a playlist</html>";
            }
            // Unknown paths leave body null and get an empty byte array.
            byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer that no body follows; only the null-body case has
            // zero bytes.
            exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Read after start, when the bound port is known.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void fetchedPlayerPageBecomesOneVideoWithItsStreamsAndPoster() throws Exception {
        String pageUrl = base + "/playlist/abc";
        InputStream page = WebHelpers.openBody(new net.Request(pageUrl));
        // The third argument differs by page kind in these tests: 5 for this player JSON, 1 for
        // the post JSON and 8 for the data-options HTML.
        Playlist playlist = (Playlist) WebHelpers.parsePage(pageUrl, page, 5);

        assertEquals(pageUrl, playlist.page.url);
        // A player page gets an empty listId, whereas the post JSON below takes its code field as
        // listId.
        assertEquals("", playlist.listId);
        Video video = (Video) playlist.items.get(0);
        assertEquals(1, playlist.items.size());
        MediaSource mp4 = (MediaSource) video.videos.get(0);
        // The relative file "/v/720.mp4" is resolved against the page's origin, and the label
        // "720p" becomes quality 720.
        assertEquals(base + "/v/720.mp4", mp4.request.url);
        assertEquals(720, mp4.quality);
        // The hls-typed source ends up in audios rather than videos, and its absolute URL is
        // unchanged.
        assertEquals("https://cdn.test/a.m3u8", ((MediaSource) video.audios.get(0)).request.url);
        assertEquals(base + "/img/p.jpg", video.poster.url);
        assertEquals("GET /playlist/abc", methods.get(0));
    }

    @Test
    public void sourceApiIsPostedAndFailuresBecomeLoadErrors() throws Exception {
        // The same player JSON under /api/source/ is sent as POST, as methods records; the body is
        // closed unread.
        WebHelpers.openBody(new net.Request(base + "/api/source/1")).close();
        assertEquals("POST /api/source/1", methods.get(0));
        try {
            WebHelpers.openBody(new net.Request(base + "/missing"));
            fail();
        } catch (LoadException e) {
            // A 404 surfaces as a LoadException with error kind 4 and the HTTP status in code.
            assertEquals(4, e.error.kind);
            assertEquals(404, e.error.code);
        }
        try {
            // Truncated JSON fails while parsing with kind 2, which is distinct from the HTTP kind
            // above.
            WebHelpers.parsePage(base + "/p", new ByteArrayInputStream("{\"sources\":".getBytes()), 5);
            fail();
        } catch (LoadException e) {
            assertEquals(2, e.error.kind);
        }
        // Valid JSON with an empty items array yields null rather than an empty Playlist or an
        // exception.
        assertNull(WebHelpers.parsePage(base + "/p", new ByteArrayInputStream("{\"items\":[]}".getBytes()), 1));
    }

    @Test
    public void postsAndPlayerPagesGoThroughTheAppsOwnParsers() throws Exception {
        // A post with three carousel entries: two 720-high versions of one clip, a photo with no
        // video_versions, and a 480-high clip.
        String post = "{\"items\":[{\"code\":\"abc\",\"carousel_media\":[{\"video_versions\":[{\"url\":\"/v/1.mp4\",\"height\":720},"
                + "{\"url\":\"/v/1b.mp4\",\"height\":720}]},{\"id\":\"photo\"},{\"video_versions\":[{\"url\":\"/v/2.mp4\",\"height\":480}]}]}]}";
        Playlist posts = (Playlist) WebHelpers.parsePage(base + "/p/abc", new ByteArrayInputStream(post.getBytes()), 1);
        assertEquals("abc", posts.listId);
        // The photo entry is dropped, which leaves two items.
        assertEquals(2, posts.items.size());
        Video first = (Video) posts.items.get(0);
        // Of the two versions with equal height, only the first is kept.
        assertEquals(1, first.videos.size());
        assertEquals(base + "/v/1.mp4", ((MediaSource) first.videos.get(0)).request.url);
        assertEquals(480, ((MediaSource) ((Video) posts.items.get(1)).videos.get(0)).quality);

        String meta = "{\"videos\":[{\"name\":\"hd\",\"url\":\"https://cdn.test/hd.mp4\"},{\"name\":\"odd\",\"url\":\"https://cdn.test/x.mp4\"}],"
                + "\"hlsManifestUrl\":\"https://cdn.test/m.m3u8\",\"movie\":{\"title\":\"Clip\",\"poster\":\"/p.jpg\"}}";
        // The metadata goes in as a string inside flashvars, so it is escaped twice: once by
        // JSONObject and once as &quot; for the HTML attribute.
        String options = new org.json.JSONObject().put("flashvars", new org.json.JSONObject().put("metadata", meta)).toString();
        String html = "<html><body><div data-options=\"" + options.replace("\"", "&quot;") + "\"></div></body></html>";
        Video movie = (Video) ((Playlist) WebHelpers.parsePage(base + "/m", new ByteArrayInputStream(html.getBytes()), 8)).items.get(0);
        assertEquals("Clip", movie.title);
        // The name "hd" maps to quality 720, and the HLS manifest follows as a second video. The
        // unrecognised name "odd" goes to audios.
        assertEquals(720, ((MediaSource) movie.videos.get(0)).quality);
        assertEquals("https://cdn.test/m.m3u8", ((MediaSource) movie.videos.get(1)).request.url);
        assertEquals("https://cdn.test/x.mp4", ((MediaSource) movie.audios.get(0)).request.url);
    }

    @Test
    public void hlsPlaylistsAreFetchedParsedAndReportedOnce() {
        // Collects each callback result in call order, so the test can check that each load
        // reports exactly once.
        List<Object> seen = new ArrayList<>();
        PlaylistCallback callback = new PlaylistCallback() {
            @Override
            public void onError(MediaRequest request, PlaylistError error) {
                seen.add("error " + error.kind + "/" + error.code);
            }

            @Override
            public void onMasterPlaylist(MediaRequest request, MasterPlaylist playlist, Object tag) {
                seen.add(playlist);
            }

            @Override
            public void onMediaPlaylist(MediaRequest request, MediaPlaylist playlist, Object tag) {
                seen.add(playlist);
            }
        };
        HttpClient client = new HttpClient();
        // loadPlaylist fetches and parses, and deliverPlaylist then calls the matching callback
        // method; the null tag is passed through.
        Helpers.deliverPlaylist(Helpers.loadPlaylist(client, new MediaRequest(base + "/master.m3u8", new java.util.HashMap<>())), callback, null);
        MasterPlaylist master = (MasterPlaylist) seen.get(0);
        assertEquals(2, master.variants.size());
        Variant high = (Variant) master.variants.get(0);
        assertEquals("hi/index.m3u8", high.uri);
        assertEquals(1280000, high.streamInfo.bandwidth);
        assertEquals(720, high.streamInfo.resolution.height);
        assertEquals(2, high.streamInfo.codecs.size());

        Helpers.deliverPlaylist(Helpers.loadPlaylist(client, new MediaRequest(base + "/media.m3u8", new java.util.HashMap<>())), callback, null);
        assertEquals(2, ((MediaPlaylist) seen.get(1)).segments.size());

        // A missing playlist and a 200 HTML page each produce one onError: kind 3 with code 404
        // for the HTTP failure, and kind 1 for the non-playlist body, whose code the test leaves
        // open.
        Helpers.deliverPlaylist(Helpers.loadPlaylist(client, new MediaRequest(base + "/gone.m3u8", new java.util.HashMap<>())), callback, null);
        Helpers.deliverPlaylist(Helpers.loadPlaylist(client, new MediaRequest(base + "/page.html", new java.util.HashMap<>())), callback, null);
        assertEquals("error 3/404", seen.get(2));
        assertTrue(((String) seen.get(3)).startsWith("error 1/"));
        // Four loads give four entries, so no load reported twice.
        assertEquals(4, seen.size());
    }
}
