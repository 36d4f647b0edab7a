package app.webview;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.adblock.AdblockRequestHandler;
import app.downloads.Download;
import bg.PlaylistError;
import eg.MasterPlaylist;
import eg.MediaPlaylist;
import lf.MediaType;
import lf.MediaTypes;
import model.MediaSource;
import model.Video;
import sf.MediaRequest;
import tj.StreamFactory;
import uj.QualityUtils;

/**
 * Finds the videos a page loads among its requests and lists them in the page's tab: video files,
 * HLS playlists (a master playlist as one video with its variants) and the media of the known
 * hosts; one video per address.
 */
final class MediaFinder implements bg.PlaylistCallback {
    /** The hosts whose requests are media whatever their names. */
    static final AdblockRequestHandler[] MEDIA_HOSTS = {new AdblockRequestHandler(6), new AdblockRequestHandler(7),
            new AdblockRequestHandler(8), new AdblockRequestHandler(9), new AdblockRequestHandler(10)};
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    final BlockingWebClient client;
    final String pageUrl;
    /** The addresses seen on this page, variants of its master playlists included. */
    final Set<String> seen = Collections.synchronizedSet(new HashSet<>());

    MediaFinder(BlockingWebClient client, String pageUrl) {
        this.client = client;
        this.pageUrl = pageUrl;
    }

    /** Looks at one request of the page; fetches an HLS playlist to tell master from media. */
    void onRequest(String url) {
        Uri uri = Uri.parse(url);
        String name = uri.getLastPathSegment();
        String extension = name == null ? "" : files.Constants.getExtension(name);
        MediaRequest request = new MediaRequest(url, QualityUtils.headersFor(pageUrl));
        if (!seen.add(url)) {
            return;
        }
        if (extension.equalsIgnoreCase("m3u8")) {
            com.bumptech.glide.Helpers.deliverPlaylist(com.bumptech.glide.Helpers.loadPlaylist(new sf.HttpClient(), request), this, null);
            return;
        }
        // Transport-stream files are the segments of HLS playlists, not videos of their own.
        boolean media = MediaTypes.isType(extension, MediaType.VIDEO) && !extension.equalsIgnoreCase("ts");
        String host = uri.getHost() == null ? "" : uri.getHost();
        for (AdblockRequestHandler mediaHost : MEDIA_HOSTS) {
            media |= mediaHost.isTrustedHost(host, new requests.MediaRequest(url, request.headers));
        }
        if (media) {
            add(request, Collections.singletonList(StreamFactory.createProgressive(request, -1)), "video/*");
        }
    }

    public void onError(MediaRequest request, PlaylistError error) {
    }

    /** A master playlist: one video whose streams are its variants, with their heights. */
    public void onMasterPlaylist(MediaRequest request, MasterPlaylist playlist, Object tag) {
        ArrayList streams = new ArrayList();
        for (Object item : new app.bridge.MultiTypeHolder(new q7.UrlResolver(), 0).parseManifest(request.url, playlist, null)) {
            bg.HlsTrack track = (bg.HlsTrack) item;
            if (track.type == 2) {
                seen.add(track.source.url);
                streams.add(new MediaSource(0, new MediaRequest(track.source.url, request.headers), track.height));
            }
        }
        if (!streams.isEmpty()) {
            add(request, streams, "application/x-mpegURL");
        }
    }

    public void onMediaPlaylist(MediaRequest request, MediaPlaylist playlist, Object tag) {
        add(request, Collections.singletonList(StreamFactory.createHls(request)), "application/x-mpegURL");
    }

    void add(MediaRequest request, List streams, String mimeType) {
        Video video = new Video(new net.Request(pageUrl));
        video.title = names.FileNames.titleOf(request.url);
        video.videos = streams;
        video.audios = Collections.emptyList();
        Download download = new Download();
        download.path = request.url;
        download.mimeType = mimeType;
        download.time = System.currentTimeMillis();
        download.video = video;
        MAIN.post(() -> {
            // A video found after the next page started belongs to no page shown.
            if (client.finder == this) {
                client.tab.downloads.items.add(download);
                client.tab.changed();
            }
        });
    }
}
