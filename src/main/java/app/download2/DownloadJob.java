/*
 * Picks how to fetch a task by looking at its URL, then runs that path on the job's own thread.
 * The data:, DASH and HLS paths turn any exception into task.handleError and call task.onFinished
 * either way; any other URL is left to task.onComplete. stop() is the way in from other threads:
 * it marks the task stopped, then interrupts the workers and the job thread and raises the cancel
 * flag.
 */
package app.download2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import app.downloader2.DownloadHelper;
import http.ConnectionBuilder;
import http.Response;
import info.DownloadInfo;
import model.SegmentConfig;
import requests.MediaRequest;
import transport.HttpConnectionBuilder;

/**
 * Runs one DownloadTask on its own thread: a data: URL, a DASH manifest (.mpd) or HLS playlist
 * (.m3u8) whose segments are fetched and combined, or a plain file. When it ends by itself the
 * service gets DOWNLOAD_FINISHED_INTERNAL_IND.
 */
public final class DownloadJob implements Runnable {
    public final DownloadTask task;
    public final Thread thread;

    public DownloadJob(DownloadTask task) {
        this.task = task;
        // The thread is only created here; run starts when something starts this thread.
        this.thread = new Thread(this, "DownloadJob");
    }

    @Override
    public void run() {
        task.resetDownload(task.getDownloadedBytes());
        if (task.getUrl().startsWith("data:")) {
            try {
                saveDataUrl();
            } catch (Exception e) {
                task.handleError(e);
            }
            // This runs after handleError too, so a failed task also ends.
            task.onFinished();
        } else if (task.getUrl().contains(".mpd")) {
            try {
                runManifest();
            } catch (Exception e) {
                task.handleError(e);
            }
            task.onFinished();
        } else if (task.getUrl().contains(".m3u8")) {
            try {
                runPlaylist();
            } catch (Exception e) {
                task.handleError(e);
            }
            task.onFinished();
        } else {
            task.onComplete();
        }
        // A task left in state 2 (stopped) is not reported as finished, but completed and failed
        // tasks are.
        if (!task.isStoppedByUser() && task.getState() != 2) {
            DownloadHelper.broadcastDownloadFinished(task);
        }
    }

    private void runPlaylist() throws Exception {
        String url = task.getUrl();
        String text = fetch(url);
        // A master playlist: take the variant with the highest bandwidth.
        if (text.contains("#EXT-X-STREAM-INF")) {
            long best = -1;
            String bestUrl = null;
            // The pattern splits both \n and \r\n line ends.
            String[] lines = text.split("\r?\n");
            // The loop stops one line early because each variant's URI is on the line after its
            // tag.
            for (int i = 0; i < lines.length - 1; i++) {
                if (lines[i].startsWith("#EXT-X-STREAM-INF")) {
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("BANDWIDTH=(\\d+)").matcher(lines[i]);
                    // A variant without BANDWIDTH counts as 0, which still beats the start value
                    // -1; with strict > the first of equal bandwidths wins.
                    long bw = m.find() ? Long.parseLong(m.group(1)) : 0;
                    if (bw > best) {
                        best = bw;
                        bestUrl = java.net.URI.create(url).resolve(lines[i + 1].trim()).toString();
                    }
                }
            }
            url = bestUrl;
            text = fetch(url);
        }
        ArrayList requests = new ArrayList();
        requests.add(new MediaRequest(url, task.getRequest().headers));
        ArrayList configs = new ArrayList();
        configs.add(new SegmentConfig(text, 0));
        // Otherwise the segment list is built, the workers are started and joined, and only then
        // are segments downloaded and completion checked.
        if (DownloadTask.hasUniqueSegmentName(requests, configs)) {
            task.mergeSegments(requests, configs);
            return;
        }
        ArrayList items = task.buildSegmentList(requests, configs);
        task.startMultiFileThread(items);
        task.joinWorkers();
        task.downloadSegments(items);
        task.checkCompletion();
    }

    /** A DASH manifest: its best video and best audio track are fetched and combined. */
    private void runManifest() throws Exception {
        String url = task.getUrl();
        dash.Manifest manifest;
        try {
            manifest = dash.ManifestParser.parse(url, fetch(url));
        } catch (org.xmlpull.v1.XmlPullParserException e) {
            // The parser error is wrapped so handleError receives it as an extraction error.
            throw new extractor.ExtractionException(e);
        }
        tracks.TrackInfo video = null;
        tracks.TrackInfo audio = null;
        for (tracks.TrackInfo info : DownloadHelper.collectTracks(manifest, null)) {
            // Video and audio are chosen separately by highest bitrate; on a tie the first track
            // seen stays.
            if (info.isVideo() && (video == null || info.bitrate > video.bitrate)) video = info;
            if (info.isAudio() && (audio == null || info.bitrate > audio.bitrate)) audio = info;
        }
        ArrayList refs = new ArrayList();
        // Either track may be missing, so refs can hold zero, one or two entries.
        if (video != null) refs.add(new model.TrackRef(video.id()));
        if (audio != null) refs.add(new model.TrackRef(audio.id()));
        extractor.ExtractedMedia media = new extractor.ExtractedMedia(new MediaRequest(url, task.getRequest().headers),
                new source.SourceConfig(manifest, manifest.minBufferTimeMs));
        DownloadTask.prepareSegments(task, media, refs);
    }

    /** Writes the data of a data: URL (base64 or percent-encoded) to the task's file. */
    private void saveDataUrl() throws Exception {
        String url = task.getUrl();
        int comma = url.indexOf(',');
        // run passes this error to handleError like any other failure.
        if (comma < 0) throw new java.net.MalformedURLException("No data in data: URL");
        String payload = url.substring(comma + 1);
        // The header is the part before the comma, e.g. "data:image/png;base64" selects Base64.
        byte[] data = url.substring(0, comma).endsWith(";base64")
                ? android.util.Base64.decode(payload, android.util.Base64.DEFAULT)
                : java.net.URLDecoder.decode(payload.replace("+", "%2B"), "UTF-8").getBytes("UTF-8");
        java.io.File file = new java.io.File(task.getFilePath());
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.write(data);
        }
        synchronized (task) {
            // The task's lock is taken because BaseDownload reads contentLength under it.
            task.contentLength = data.length;
        }
        task.addProgress(data.length);
        // Progress is counted before state 3, whose setState writes the row.
        task.setState(3);
    }

    private String fetch(String url) throws Exception {
        ConnectionBuilder builder = new HttpConnectionBuilder();
        builder.setRequest(new http.Request(url, task.getRequest()));
        Response response = builder.open();
        try {
            response.connect();
            // Only 200 is accepted; any other status, such as 206, throws with the code attached.
            if (response.getStatusCode() != 200) {
                throw new errors.DownloadException("Bad status code received for url: " + url, response.getStatusCode());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = response.takeBody()) {
                byte[] buffer = new byte[8192];
                // Reading ends at the first read that returns 0 or -1.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            // The response is closed here too when the status check throws.
            response.close();
        }
    }

    /** Stops the task and its workers; code and reason are kept on the task. */
    public void stop(int code, int reason) {
        // The task enters state 2 first, so results that the interrupted workers report later
        // don't replace the stop.
        task.stop(code, reason);
        for (Object worker : task.workers) {
            ((Thread) worker).interrupt();
        }
        // The cancel signal is null while no cancellable work has been set on the task.
        if (task.cancelSignal != null) task.cancelSignal.cancelled = true;
        thread.interrupt();
    }

    public DownloadInfo getInfo() {
        return info(task);
    }

    /** A snapshot of the task. */
    public static DownloadInfo info(DownloadTask task) {
        // The arguments follow the order of DownloadInfo's constructor.
        return new DownloadInfo(task.getId(), task.retrying, task.getCompletedCount(), task.getTotalCount(), task.getName(), task.isSilent(),
                task.getStatus(), task.getPath(), task.getDownloaded(), task.getTotal(), task.getSpeed(), task.getStartTime(), task.getEndTime(), task.getUrl());
    }
}
