/*
 * Runs one download, either as a plain file fetched by one or several worker threads, or as a set
 * of media segments that are fetched and then joined. For a plain file, onComplete opens a
 * connection and handleResponse looks at the status, length and range support before starting a
 * single-part thread or one thread per part. For segments, prepareSegments or buildSegmentList
 * turn tracks into SegmentItems, a MultiFileThread fetches them, and combineSegments either merges
 * them into one output file or writes a manifest. Every path shares the workers list:
 * resetDownload clears it, the start methods add to it, joinWorkers waits on it, and
 * hasActiveWorker and getResultStatus read it to choose the outcome. Any exception ends in
 * handleError, which stops the workers and maps the exception to an Outcome code.
 */
package app.download2;

import app.bookmark.MultiPurposeHolder;
import app.bridge.MultiTypeHolder;
import app.downloader.MediaHelper;
import app.downloader2.DownloadHelper;
import app.session.IndexedValueProvider;
import threads.ValueProvider;

import threads.MultiFileThread;
import threads.MultiPartThread;
import threads.PartSupplier;
import threads.SinglePartThread;
import threads.Worker;

import android.content.ContentValues;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;

import boundary.BoundaryFactory;
import callbacks.CallbackAdapter;
import cancel.CancelSignal;
import connection.ConnectionLimiter;
import subtitle.CueParser;
import database.DatabaseWriter;
import db.TaskListener;
import errors.DownloadException;
import extractor.ExtractedMedia;
import extractor.ExtractionException;
import extractor.SegmentInfo;
import extractor.StreamInfo;
import extractor.TrackGroup;
import files.Constants;
import http.ConnectionBuilder;
import http.ContentRange;
import http.Request;
import http.Response;
import limits.Threshold;
import logging.Logger;
import media.MediaException;
import merge.SegmentMerger;
import model.ManifestInfo;
import model.PartInfo;
import model.SegmentConfig;
import model.SegmentItem;
import model.TrackRef;
import parser.TrackParser;
import paths.PathProvider;
import prefs.PreferenceStore;
import errors.ErrorReporter;
import requests.MediaRequest;
import result.Outcome;
import segments.SegmentNames;
import services.AppServices;
import settings.DownloadParams;
import sites.SiteConstants;
import source.SourceConfig;
import sql.InsertStatement;
import storage.StorageChecker;
import store.MetadataStore;
import store.SegmentStore;
import store.ServiceLocator;
import sync.SyncLocks;
import text.TextUtil;
import tracks.TrackEntry;
import transport.HttpConnectionBuilder;
import uri.UriSanitizer;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DownloadTask extends BaseDownload {
    /**
     * Holds the worker threads of the current attempt. Entries are cast both to Worker and to
     * Thread, so each one must be both. Only resetDownload clears it.
     */
    public ArrayList workers;
    /**
     * Non-null only while a merge is running. Each merge path sets it just before merging and
     * clears it in a finally block.
     */
    public CancelSignal cancelSignal;
    /**
     * Supplies the number of connections for a request. That number sets the pool size of the
     * multi-file thread and the most parts a file is split into, and a count of 1 or less turns
     * off the range probe.
     */
    public ConnectionLimiter connectionLimiter;
    /**
     * A pool of one thread with an unbounded queue, so submitted tasks run one at a time in the
     * order they were queued.
     */
    public static final ThreadPoolExecutor EXECUTOR;
    public static final int DEFAULT_MODE;

    static {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 100L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
        // Lets the single core thread exit after 100 ms of idle time, so the pool holds no thread
        // while it has nothing to do.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        EXECUTOR = threadPoolExecutor;
        DEFAULT_MODE = 0;
    }

    /**
     * Runs the whole segmented flow for a task. It prepares the output location, records the
     * manifest once, turns the chosen tracks into numbered SegmentItems under the task's folder,
     * and then downloads and combines them.
     */
    public static void prepareSegments(DownloadTask task, ExtractedMedia extractedMedia, ArrayList trackRefs) throws ExtractionException {
        // Runs before any segment path is taken from getFilePath(), so the paths built below come
        // from the path as it stands after the placeholder step.
        task.prepareOutputFile();
        task.createNoMediaFile();
        MetadataStore metadataStore = ServiceLocator.getMetadataStore();
        long id = task.getId();
        ManifestInfo manifestInfo = new ManifestInfo(id, extractedMedia.config.minBufferTime, extractedMedia.media.url);
        // The check and the add happen under one global lock, so the in-memory cache and the
        // queued database insert stay in step. A manifest that is already cached is neither added
        // nor inserted again.
        synchronized (SyncLocks.GLOBAL) {
            if (!metadataStore.cache.entries.containsKey(manifestInfo)) {
                metadataStore.cache.add(manifestInfo);
                DatabaseWriter databaseWriter = metadataStore.database;
                ContentValues contentValues = new ContentValues();
                contentValues.put("id", Long.valueOf(manifestInfo.id));
                contentValues.put("minBufferTime", Long.valueOf(manifestInfo.minBufferTime));
                contentValues.put("profiles", manifestInfo.profiles);
                databaseWriter.enqueue(new InsertStatement("download_mpeg_dash_manifest_info", contentValues));
            }
        }
        SourceConfig sourceConfig = extractedMedia.config;
        // Keeps the track ids in the same order as trackRefs, because computeTrackInfos receives
        // them in that order.
        ArrayList trackIds = new ArrayList(trackRefs.size());
        Iterator it = trackRefs.iterator();
        while (it.hasNext()) {
            trackIds.add(((TrackRef) it.next()).trackId);
        }
        ArrayList trackInfos = DownloadHelper.computeTrackInfos(sourceConfig, trackIds);
        ArrayList items = new ArrayList(trackInfos.size());
        // Shared by all tracks, so a segment URL that an earlier track already used creates no
        // second item. Such a URL is fetched once, and the index counters do not advance for it.
        HashSet seenUrls = new HashSet(trackInfos.size());
        Iterator it2 = trackInfos.iterator();
        // itemIndex numbers every segment item across both kinds, while videoIndex and audioIndex
        // number video and audio file names separately. For video, audio, video the items get
        // indices 0, 1, 2, named video_seg_ 0, audio_seg_ 0, video_seg_ 1.
        int itemIndex = 0;
        int audioIndex = 0;
        int videoIndex = 0;
        while (it2.hasNext()) {
            TrackGroup trackGroup = (TrackGroup) it2.next();
            StreamInfo streamInfo = trackGroup.streamInfo;
            // Only video and audio tracks produce segment items, and the tracks of any other kind
            // are passed over.
            boolean isMedia = streamInfo.isVideo() || streamInfo.isAudio();
            if (isMedia) {
                for (SegmentInfo segmentInfo : (List<SegmentInfo>) trackGroup.segments) {
                    if (!seenUrls.contains(segmentInfo.url)) {
                        String relativePath = null;
                        if (streamInfo.isVideo()) {
                            // The file name combines the prefix, the per-kind index, the
                            // init-segment flag, -1 where buildSegmentList passes a byte length,
                            // the segment's byte range and the track's extension.
                            String fileName = SegmentNames.buildFileName("video_seg_", videoIndex, segmentInfo.initSegment, -1, segmentInfo.rangeStart, segmentInfo.rangeEnd, trackGroup.getExtension());
                            relativePath = new File("video_segments", fileName).getPath();
                            videoIndex++;
                        } else {
                            String fileName = SegmentNames.buildFileName("audio_seg_", audioIndex, segmentInfo.initSegment, -1, segmentInfo.rangeStart, segmentInfo.rangeEnd, trackGroup.getExtension());
                            relativePath = new File("audio_segments", fileName).getPath();
                            audioIndex++;
                        }
                        // getFilePath() is used here as a folder, so a video segment lands at
                        // <filePath>/video_segments/<name>.
                        String segmentPath = new File(task.getFilePath(), relativePath).getAbsolutePath();
                        Request request = task.getRequest();
                        String segmentUrl = segmentInfo.url;
                        Request segmentRequest = new Request(segmentUrl, request);
                        // itemIndex grows only when an item is added, so the item indices stay
                        // dense from 0 to n-1 even when URLs repeat.
                        items.add(new SegmentItem(id, itemIndex, segmentRequest, segmentPath));
                        seenUrls.add(segmentUrl);
                        itemIndex++;
                    }
                }
            } else {
                streamInfo.toString();
            }
        }
        // The order is fixed: start the download, wait for every worker, combine the segments,
        // then settle the state. Any exception on the way, including an interrupted join, goes to
        // handleError, which stops the workers and reports an outcome.
        try {
            task.startMultiFileThread(items);
            task.joinWorkers();
            task.combineSegments(items);
            task.checkCompletion();
        } catch (Exception e) {
            task.handleError(e);
        }
    }

    /**
     * Splits the items into video and audio lists by the prefix of their file names. It then
     * either merges them into one file or writes a DASH manifest for them. It returns at once when
     * any worker has failed.
     */
    public final void downloadSegments(ArrayList items) {
        if (hasActiveWorker()) {
            return;
        }
        ArrayList videoSegments = new ArrayList(items.size());
        Iterator it = items.iterator();
        while (it.hasNext()) {
            SegmentItem segmentItem = (SegmentItem) it.next();
            if (segmentItem.fileName.startsWith("video_seg_")) {
                videoSegments.add(SegmentNames.fromPath(segmentItem.filePath));
            }
        }
        ArrayList audioSegments = new ArrayList(items.size());
        Iterator it2 = items.iterator();
        while (it2.hasNext()) {
            SegmentItem segmentItem2 = (SegmentItem) it2.next();
            if (segmentItem2.fileName.startsWith("audio_seg_")) {
                audioSegments.add(SegmentNames.fromPath(segmentItem2.filePath));
            }
        }
        // Merges directly only when the request host lacks one particular suffix and
        // canMergeSegments accepts the two lists with a threshold of (1, 1).
        if (!com.bumptech.glide.WebHelpers.hostOf(getRequest().url).endsWith("pstatic.net") && SegmentMerger.canMergeSegments(videoSegments, audioSegments, new Threshold(1L, 1L))) {
            downloadAndMerge(videoSegments, audioSegments);
        } else {
            // When one of the two lists is empty, requests to one specific host that ask for a
            // playlist path are still merged directly, even though the merge check said no.
            if (videoSegments.size() <= 0 || audioSegments.size() <= 0) {
                String url = getRequest().url;
                if (url.contains("surrit.com/") && (url.contains("/playlist.m3u8") || url.contains("/video.m3u8"))) {
                    downloadAndMerge(videoSegments, audioSegments);
                    return;
                }
            }
            if (!hasActiveWorker()) {
                try {
                    // Writes a DASH manifest for the segments in the task's folder instead of
                    // merging them. Both of the catch blocks below end the task with code 2009.
                    MediaHelper.writeDashMpd(videoSegments, audioSegments, getFilePath(), new TaskCallback(this));
                } catch (MediaException p) {
                    Logger.logError(p);
                    Objects.toString(p.reason);
                    failWithCode(2009);
                } catch (Exception e) {
                    Logger.logError(e);
                    e.getMessage();
                    failWithCode(2009);
                }
            }
        }
    }

    /**
     * Merges the two segment lists into the output file from createOutputFile and then hands that
     * path to onFileReady. The state is set to (1, 4) for the length of the merge, and any failure
     * ends the task with code 2008.
     */
    public final void downloadAndMerge(ArrayList videoSegments, ArrayList audioSegments) {
        if (!hasActiveWorker()) {
            try {
                setStateWithCode(1, 4);
                // A fresh signal for each merge, passed to mergeSegments so the merge can be
                // cancelled while it runs. The finally block clears it whether the merge succeeds
                // or fails.
                this.cancelSignal = new CancelSignal();
                String absolutePath = createOutputFile(videoSegments, audioSegments).getAbsolutePath();
                com.bumptech.glide.WebHelpers.mergeSegments(videoSegments, audioSegments, absolutePath, true, new CueParser(this), this.cancelSignal);
                // Called only after the merge has returned, so the holder for the segment folder
                // is cleared only once the output file exists.
                new MultiPurposeHolder(getFilePath()).clearCache();
                onFileReady(absolutePath);
            } catch (Exception e) {
                Logger.logError(e);
                e.getMessage();
                failWithCode(2008);
            } finally {
                this.cancelSignal = null;
            }
        }
    }

    /**
     * Returns true as soon as one worker reports hasFailed(), and false for an empty list. Callers
     * use this to skip merging and to report the failure instead.
     */
    public final boolean hasActiveWorker() {
        Iterator it = this.workers.iterator();
        while (it.hasNext()) {
            if (((Worker) it.next()).hasFailed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Waits for each thread in list order. If the calling thread is interrupted,
     * InterruptedException escapes and the threads later in the list are not waited on.
     */
    public final void joinWorkers() throws InterruptedException {
        Iterator it = this.workers.iterator();
        while (it.hasNext()) {
            ((Thread) it.next()).join();
        }
    }

    /**
     * Pairs mediaRequest[i] with segmentConfig[i], so mediaRequest needs at least as many entries
     * as segmentConfig. It collects every non-skipped URL from all the playlists and returns true
     * only when exactly one distinct URL remains. For example, three playlists that all point at
     * one file give true, while no URLs at all give false.
     */
    public static boolean hasUniqueSegmentName(ArrayList mediaRequest, ArrayList segmentConfig) {
        HashSet uniqueUrls = new HashSet();
        for (int i = 0; i < segmentConfig.size(); i++) {
            String playlist = ((SegmentConfig) segmentConfig.get(i)).playlist;
            MediaRequest request = (MediaRequest) mediaRequest.get(i);
            List entries = new TrackParser().parseTrackList(playlist, request, Integer.MAX_VALUE);
            ArrayList urls = new ArrayList(entries.size());
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                TrackEntry trackEntry = (TrackEntry) it.next();
                if (!trackEntry.skip) {
                    urls.add(trackEntry.url);
                }
            }
            uniqueUrls.addAll(urls);
        }
        return uniqueUrls.size() == 1;
    }

    /**
     * Used when the segments come down as one file. It creates an empty output file, gives the
     * first segment's request to applyRequest, and lets onComplete fetch it through the normal
     * single-file path.
     */
    public final void mergeSegments(ArrayList requests, ArrayList configs) {
        try {
            ArrayList items = buildSegmentList(requests, configs);
            // With no items, get(0) throws. The catch below passes that exception on unchanged.
            Request request = ((SegmentItem) items.get(0)).request;
            ArrayList videoSegments = new ArrayList(items.size());
            Iterator it = items.iterator();
            while (it.hasNext()) {
                SegmentItem segmentItem = (SegmentItem) it.next();
                if (segmentItem.fileName.startsWith("video_seg_")) {
                    videoSegments.add(SegmentNames.fromPath(segmentItem.filePath));
                }
            }
            ArrayList audioSegments = new ArrayList(items.size());
            Iterator it2 = items.iterator();
            while (it2.hasNext()) {
                SegmentItem segmentItem2 = (SegmentItem) it2.next();
                if (segmentItem2.fileName.startsWith("audio_seg_")) {
                    audioSegments.add(SegmentNames.fromPath(segmentItem2.filePath));
                }
            }
            File outputFile = createOutputFile(videoSegments, audioSegments);
            new MultiPurposeHolder(getFilePath()).clearCache();
            // createNewFile leaves a file that already exists alone, so an earlier output file is
            // not truncated here.
            outputFile.createNewFile();
            // Runs before onComplete, which builds its connection from getRequest().
            applyRequest(request);
            onFileReady(outputFile.getAbsolutePath());
            onComplete();
        } catch (Throwable th) {
            // Passes on any throwable, checked or not, without wrapping it, so callers see the
            // original exception type.
            throw rethrow(th);
        }
    }

    /**
     * Output file sits in the parent folder, named from the base name of the file path combined
     * with an extension derived from the two lists.
     */
    public final File createOutputFile(ArrayList videoSegments, ArrayList audioSegments) throws IOException {
        String filePath = getFilePath();
        String baseName = Constants.getBaseName(filePath);
        String extension = SegmentNames.outputExtension(videoSegments, audioSegments);
        return Constants.getFile(Constants.getParentPath(filePath), Constants.combine(baseName, extension));
    }

    /**
     * Does nothing while storage is not ready. If the parent folder lies under the folder from
     * DownloadParams.getSafFolderPath(), the target takes the ".plc_" prefix unless the name
     * already has it, so "movie.mp4" becomes ".plc_movie.mp4". Otherwise the target is the same
     * path.
     */
    public final void prepareOutputFile() {
        if (!StorageChecker.isReady()) {
            return;
        }
        String fileName = Constants.getFileName(getFilePath());
        String parentPath = Constants.getParentPath(getFilePath());
        File target = (StorageChecker.isReady() && Constants.resolveUnder(new File(parentPath), new File(DownloadParams.getSafFolderPath())) != null) ? Constants.createFile(parentPath, !fileName.startsWith(".plc_") ? ".plc_".concat(fileName) : fileName) : new File(parentPath, fileName);
        // The target already exists when the path was left unchanged and the file is there, or
        // when the file was moved on an earlier call. Either way nothing is moved.
        if (target.exists()) {
            return;
        }
        // Moves the file to the target and then reports the new path through onFileReady.
        new UriSanitizer(new File(getFilePath()), target).moveFile();
        onFileReady(target.getAbsolutePath());
    }

    /**
     * Resets progress to 0 first, which also clears the workers, and then starts one thread that
     * fetches all the items through a fixed pool sized by the connection count. All fields are set
     * before start() so the new thread sees them.
     */
    public final void startMultiFileThread(ArrayList items) {
        resetDownload(0L);
        long id = getId();
        Request request = getRequest();
        String filePath = getFilePath();
        long contentLength = getContentLength();
        int connections = this.connectionLimiter.getConnectionCount(getRequest());
        int blockSize = getBlockSize();
        TaskListener taskListener = new TaskListener(this);
        MultiFileThread multiFileThread = new MultiFileThread("MultiFileDownloadThread", id, request, filePath, contentLength, blockSize, taskListener);
        multiFileThread.children = new ArrayList();
        multiFileThread.error = null;
        // Executors.newFixedThreadPool throws IllegalArgumentException for a count of 0 or less,
        // so the limiter must return at least 1.
        multiFileThread.pool = Executors.newFixedThreadPool(connections);
        multiFileThread.segments = items;
        multiFileThread.listener = taskListener;
        multiFileThread.pollInterval = 5L;
        multiFileThread.start();
        this.workers.add(multiFileThread);
    }

    /**
     * Always restarts from byte 0 and clears the workers before adding the new thread. That is why
     * retryOrFail can use it in place of a failed multi-part attempt.
     */
    public final void startSinglePartThread(Response response) {
        resetDownload(0L);
        SinglePartThread singlePartThread = new SinglePartThread("SinglePartDownloadThread", getId(), getRequest(), getFilePath(), getContentLength(), getBlockSize(), new TaskListener(this));
        // The response is assigned under the thread's own monitor and before start(), so the
        // thread finds it set when it runs.
        synchronized (singlePartThread) {
            singlePartThread.response = response;
        }
        singlePartThread.start();
        this.workers.add(singlePartThread);
    }

    /**
     * Resumes saved parts, or splits the file into new ones, and then starts one thread per part.
     * handleResponse reaches this only with two or more connections and a length over 1 MiB, so
     * partCount is at least 1 and the division below never divides by zero.
     */
    public final void startMultiPartThreads(Response response, long remoteFileSize) throws DownloadException {
        int connections = this.connectionLimiter.getConnectionCount(getRequest());
        ArrayList parts = new ArrayList(connections);
        SegmentStore segmentStore = ServiceLocator.getSegmentStore();
        long id = getId();
        ArrayList savedParts;
        // Saved parts are read under the same global lock that guards the metadata cache.
        synchronized (SyncLocks.GLOBAL) {
            savedParts = segmentStore.segments.getSegments(id);
        }
        if (savedParts.size() == 0) {
            // No saved parts yet: split into equal parts, at most one per connection
            long partCount = Math.min((getContentLength() + 1048575L) / 1048576L, connections);
            // For example, 5 MiB (5242880 bytes) and 4 connections give partCount = min(5, 4) = 4
            // and chunkSize = 1310720, with parts starting at 0, 1310720, 2621440 and 3932160. A
            // 64 MiB file gives chunkSize = 16777216 / 4 = 4194304, so the new parts cover only
            // the first 16 MiB.
            long chunkSize = Math.min(16777216L, getContentLength()) / partCount;
            // Equals min(16 MiB, length) rounded down to a multiple of chunkSize. Every new part
            // is given this same value.
            long nextChunkOffset = chunkSize * partCount;
            long partId = 0;
            long chunkEnd = chunkSize - 1;
            long startOffset = 0;
            while (partId < partCount) {
                parts.add(new PartInfo(getId(), partId, startOffset, startOffset, chunkSize, nextChunkOffset, 0L));
                partId++;
                // chunkEnd is the inclusive end of the current part, so the next part starts at the
                // byte after it.
                startOffset = chunkEnd + 1;
                chunkEnd += chunkSize;
            }
        } else {
            parts.addAll(savedParts);
        }
        // Totals what the parts already hold, and new parts contribute 0. A positive total means
        // this is a resume.
        Iterator it = parts.iterator();
        long savedBytes = 0;
        while (it.hasNext()) {
            savedBytes += ((PartInfo) it.next()).downloadedBytes;
        }
        // Resuming needs the partly written file. If it is gone, the download fails with code 2001
        // rather than writing the parts into a new, empty file.
        if (savedBytes > 0) {
            String filePath = getFilePath();
            if (!new File(filePath).exists()) {
                throw new DownloadException("Local file deleted for an already started download", 2001);
            }
        }
        // A known remote size that differs from the stored length means the file changed since the
        // download started, and the download fails with code 2003.
        if (remoteFileSize > 0 && remoteFileSize != getContentLength()) {
            throw new DownloadException("Remote file changed, url: " + getRequest().url, 2003);
        }
        // On a resume the first response is closed, so the parts fetch their data with requests of
        // their own.
        if (savedBytes > 0) {
            response.close();
        }
        int size = parts.size();
        PartSupplier partSupplier;
        // A reusable response is shared with all the parts through one ValueProvider, which tracks
        // finished parts in a set sized to the part count. Otherwise each part uses an
        // IndexedValueProvider built with 25.
        if (response.isReusable()) {
            ValueProvider valueProvider = new ValueProvider();
            partSupplier = valueProvider;
            valueProvider.response = response;
            valueProvider.partCount = size;
            valueProvider.completedParts = new HashSet(size);
        } else {
            partSupplier = new IndexedValueProvider(25);
        }
        // Progress restarts from the saved byte count. This call also clears the workers, so it
        // has to come before the loop that adds the part threads.
        resetDownload(savedBytes);
        Iterator it2 = parts.iterator();
        while (it2.hasNext()) {
            PartInfo part = (PartInfo) it2.next();
            MultiPartThread multiPartThread = new MultiPartThread("MultiPartDownloadThread", getId(), getRequest(), getFilePath(), getContentLength(), getBlockSize(), new TaskListener(this));
            multiPartThread.part = part;
            multiPartThread.supplier = partSupplier;
            multiPartThread.pollInterval = 5L;
            multiPartThread.start();
            this.workers.add(multiPartThread);
        }
    }

    /**
     * Returns the failure of the first worker that reports hasFailed(). With no failed worker, or
     * no workers at all, it returns code 1000 with an empty message.
     */
    public final Outcome getResultStatus() {
        Iterator it = this.workers.iterator();
        while (it.hasNext()) {
            Worker worker = (Worker) it.next();
            if (worker.hasFailed()) {
                return worker.hasFailed() ? worker.getFailure() : new Outcome(1000, "");
            }
        }
        return new Outcome(1000, "");
    }

    /**
     * Writes an empty ".nomedia" file only when the download path is a folder. An IOException is
     * logged and ignored, and an existing marker file is left as it is.
     */
    public final void createNoMediaFile() {
        try {
            File file = new File(getFilePath());
            if (file.isDirectory()) {
                new File(file, ".nomedia").createNewFile();
            }
        } catch (IOException e) {
            Logger.logError(e);
            e.getMessage();
        }
    }

    /**
     * Sets state 1 and moves offset, baseOffset and both timestamps to now, so progress is
     * measured from downloadedBytes. Clears the workers, so threads must be started after this
     * call.
     */
    public final void resetDownload(long downloadedBytes) {
        setState(1);
        synchronized (this) {
            this.offset = downloadedBytes;
            this.baseOffset = downloadedBytes;
            this.startTime = SystemClock.elapsedRealtime();
            this.lastUpdate = SystemClock.elapsedRealtime();
            // The tracker is updated inside the same lock as the fields, so a reader holding the
            // lock sees the two agree.
            ServiceLocator.getProgressTracker().updateProgress(this.downloadId, downloadedBytes);
        }
        this.workers.clear();
    }

    /**
     * Takes the block size of the file system that holds the parent folder, with a floor of 32768.
     * For example, 4096 gives 32768 and 65536 gives 65536. If the lookup fails, the result is also
     * 32768.
     */
    public final int getBlockSize() {
        String parentPath = Constants.getParentPath(getFilePath());
        Long blockSize;
        try {
            PathProvider pathProvider = (PathProvider) AppServices.getInstance().storage;
            blockSize = BigInteger.valueOf(new StatFs(pathProvider.toRealPath(parentPath, pathProvider.context)).getBlockSizeLong()).longValue();
        } catch (Exception e) {
            Logger.logError(e);
            Environment.getExternalStorageDirectory().getPath();
            blockSize = null;
        }
        return (blockSize == null || blockSize.longValue() <= 32768L) ? 32768 : blockSize.intValue();
    }

    @Override
    public final synchronized boolean isCompleted() {
        // Once workers exist, only the first worker decides the answer. That is enough for the
        // single-part and multi-file paths, which start one thread each.
        if (this.workers.size() > 0) {
            return ((Worker) this.workers.get(0)).isCompleted();
        }
        // With no workers, the download counts as complete when the segment store marks it
        // complete or when no bytes have been downloaded.
        return ServiceLocator.getSegmentStore().isComplete(getId()) || getDownloadedBytes() == 0L;
    }

    /**
     * Pairs requests[i] with configs[i]. Types 0 and 2 give video segments, 1 gives audio,
     * other types are ignored. Skipped entries and repeated URLs produce no item.
     */
    public final ArrayList buildSegmentList(ArrayList requests, ArrayList configs) {
        // requests needs at least as many entries as configs. For example, configs of types [0, 1]
        // with 3 and 2 new entries give items 0 to 2 named video_seg_ 0 to 2, and items 3 and 4
        // named audio_seg_ 0 and 1.
        ArrayList items = new ArrayList(configs.size());
        HashSet seenUrls = new HashSet(configs.size());
        int itemIndex = 0;
        int videoIndex = 0;
        int audioIndex = 0;
        for (int configIndex = 0; configIndex < configs.size(); configIndex++) {
            SegmentConfig segmentConfig = (SegmentConfig) configs.get(configIndex);
            int type = segmentConfig.type;
            if (type == 2 || type == 1 || type == 0) {
                Iterator it = new TrackParser().parseTrackList(segmentConfig.playlist, (MediaRequest) requests.get(configIndex), Integer.MAX_VALUE).iterator();
                while (it.hasNext()) {
                    TrackEntry trackEntry = (TrackEntry) it.next();
                    // A URL seen in any earlier config is skipped across every type, so each URL
                    // is fetched only once.
                    if (!seenUrls.contains(trackEntry.url) && !trackEntry.skip) {
                        String relativePath = null;
                        if (type == 2 || type == 0) {
                            String extension = BoundaryFactory.urlExtension(trackEntry.url);
                            // Unlike prepareSegments, this passes the entry's byte length and 0 as
                            // the range start, with the entry's byte offset in the last range
                            // slot.
                            String fileName = SegmentNames.buildFileName("video_seg_", videoIndex, trackEntry.initSegment, trackEntry.byteLength, 0L, trackEntry.byteOffset, extension);
                            relativePath = new File("video_segments", fileName).getPath();
                            videoIndex++;
                        } else {
                            String extension = BoundaryFactory.urlExtension(trackEntry.url);
                            String fileName = SegmentNames.buildFileName("audio_seg_", audioIndex, trackEntry.initSegment, trackEntry.byteLength, 0L, trackEntry.byteOffset, extension);
                            relativePath = new File("audio_segments", fileName).getPath();
                            audioIndex++;
                        }
                        String segmentPath = new File(getFilePath(), relativePath).getAbsolutePath();
                        long id = getId();
                        Request request = getRequest();
                        String segmentUrl = trackEntry.url;
                        items.add(new SegmentItem(id, itemIndex, new Request(segmentUrl, request), segmentPath));
                        seenUrls.add(segmentUrl);
                        itemIndex++;
                    }
                }
            }
        }
        return items;
    }

    /**
     * Turns any failure into a final Outcome. It first unwraps one layer of ExecutionException so
     * that the real cause is both logged and mapped.
     */
    public final void handleError(Exception e) {
        Outcome outcome;
        if ((e instanceof ExecutionException) && (e.getCause() instanceof Exception)) {
            e = (Exception) e.getCause();
        }
        // An interrupt is treated as a stop rather than an error, so it is not logged.
        if (e instanceof InterruptedException) {
            getId();
            getFilePath();
        } else {
            Logger.logError(e);
            if (TextUtil.isNotEmpty(e.getMessage())) {
                e.getMessage();
            }
        }
        // Interrupts every worker and waits for them all, so no thread is still writing when the
        // result is reported. If this thread is itself interrupted while waiting, the remaining
        // joins are dropped.
        try {
            Iterator it = this.workers.iterator();
            while (it.hasNext()) {
                ((Thread) it.next()).interrupt();
            }
            joinWorkers();
        } catch (InterruptedException e2) {
            "c".concat(" InterruptedException");
        }
        if ((e instanceof ExecutionException) && (e.getCause() instanceof Exception)) {
            e = (Exception) e.getCause();
        }
        // The order of the checks matters. MalformedURLException and SocketTimeoutException are
        // both subclasses of IOException, so they must be tested before the general IOException,
        // which gives code 1001.
        if (e instanceof DownloadException) {
            DownloadException downloadException = (DownloadException) e;
            Integer num = downloadException.code;
            outcome = new Outcome(num, downloadException.detail);
        } else if (e instanceof MalformedURLException) {
            outcome = new Outcome(2013, "");
        } else if (e instanceof SocketTimeoutException) {
            outcome = new Outcome(2004, "");
        } else if (e instanceof IOException) {
            outcome = new Outcome(1001, "");
        } else if (e instanceof ExtractionException) {
            ErrorReporter.report(((ExtractionException) e).detail);
            outcome = new Outcome(2010, "");
        } else {
            outcome = new Outcome(1000, "");
        }
        finishWithResult(outcome);
    }

    /**
     * Chooses among three ends for the fetched segments: a direct merge when canMergeSegments
     * accepts them, a SegmentMerger merge for URLs that contain SiteConstants.SEGMENT_HOST, and
     * otherwise a written manifest. Each path first checks that no worker has failed.
     */
    public final void combineSegments(ArrayList items) {
        if (hasActiveWorker()) {
            return;
        }
        ArrayList videoSegments = new ArrayList(items.size());
        Iterator it = items.iterator();
        while (it.hasNext()) {
            SegmentItem segmentItem = (SegmentItem) it.next();
            if (segmentItem.fileName.startsWith("video_seg_")) {
                videoSegments.add(SegmentNames.fromPath(segmentItem.filePath));
            }
        }
        ArrayList audioSegments = new ArrayList(items.size());
        Iterator it2 = items.iterator();
        while (it2.hasNext()) {
            SegmentItem segmentItem2 = (SegmentItem) it2.next();
            if (segmentItem2.fileName.startsWith("audio_seg_")) {
                audioSegments.add(SegmentNames.fromPath(segmentItem2.filePath));
            }
        }
        if (SegmentMerger.canMergeSegments(videoSegments, audioSegments, new Threshold(1L, 1L))) {
            if (!hasActiveWorker()) {
                try {
                    setStateWithCode(1, 4);
                    this.cancelSignal = new CancelSignal();
                    String absolutePath = createOutputFile(videoSegments, audioSegments).getAbsolutePath();
                    com.bumptech.glide.WebHelpers.mergeSegments(videoSegments, audioSegments, absolutePath, true, new CueParser(this), this.cancelSignal);
                    new MultiPurposeHolder(getFilePath()).clearCache();
                    onFileReady(absolutePath);
                } catch (Exception e) {
                    Logger.logError(e);
                    e.getMessage();
                    failWithCode(2011);
                } finally {
                    this.cancelSignal = null;
                }
            }
        } else if (getRequest().url.contains(SiteConstants.SEGMENT_HOST)) {
            if (!hasActiveWorker()) {
                try {
                    setStateWithCode(1, 4);
                    this.cancelSignal = new CancelSignal();
                    String absolutePath = createOutputFile(videoSegments, audioSegments).getAbsolutePath();
                    // The path that merge returns is what gets reported, and it may differ from
                    // the path that was requested.
                    String mergedPath = new SegmentMerger(new CueParser(this), 6, this.cancelSignal).merge(videoSegments, audioSegments, absolutePath, new Threshold(5L, 1L));
                    new MultiPurposeHolder(getFilePath()).clearCache();
                    onFileReady(mergedPath);
                } catch (Exception e) {
                    Logger.logError(e);
                    e.getMessage();
                    // merging failed: fall back to writing a manifest for the segments
                    setStateWithCode(1, 0);
                    try {
                        CallbackAdapter callbackAdapter = new CallbackAdapter(this, 20);
                        MediaHelper.writeManifest(videoSegments, audioSegments, getFilePath(), callbackAdapter);
                    } catch (Exception e2) {
                        Logger.logError(e2);
                        e2.getMessage();
                        failWithCode(2012);
                    }
                } finally {
                    this.cancelSignal = null;
                }
            }
        } else if (!hasActiveWorker()) {
            try {
                CallbackAdapter callbackAdapter = new CallbackAdapter(this, 20);
                MediaHelper.writeManifest(videoSegments, audioSegments, getFilePath(), callbackAdapter);
            } catch (Exception e) {
                Logger.logError(e);
                e.getMessage();
                failWithCode(2012);
            }
        }
    }

    /**
     * A reusable response gets one more attempt as a single-part download from byte 0, which
     * replaces the earlier workers. If the response cannot be reused, or that attempt throws, the
     * given outcome is reported instead.
     */
    public final void retryOrFail(Response response, Outcome outcome) {
        try {
            if (response.isReusable()) {
                startSinglePartThread(response);
                joinWorkers();
                checkCompletion();
                getState();
                refreshProgress();
                return;
            }
        } catch (Exception e) {
            Logger.logError(e);
            e.getMessage();
        }
        reportFailure(outcome);
    }

    /**
     * Runs the plain-file download from start to end. It connects, lets handleResponse start the
     * workers and waits for them. It then either retries, when a worker asks for a restart, or
     * settles the final state.
     */
    public final void onComplete() {
        Response response = null;
        try {
            ConnectionBuilder connectionBuilder = new HttpConnectionBuilder();
            connectionBuilder.setRequest(getRequest());
            // Asks for an uncompressed body, so the reported Content-Length equals the number of
            // bytes written to disk.
            connectionBuilder.acceptEncoding = "identity";
            response = connectionBuilder.open();
            response.connect();
            // The remote size stored with the progress record lets startMultiPartThreads detect a
            // file that changed between runs.
            handleResponse(response, ServiceLocator.getProgressTracker().getRecord(getId()).remoteFileSize);
            joinWorkers();
            boolean restartNeeded = false;
            Iterator it = this.workers.iterator();
            while (it.hasNext()) {
                if (((Worker) it.next()).needsRestart) {
                    restartNeeded = true;
                    break;
                }
            }
            if (restartNeeded) {
                retryOrFail(response, getResultStatus());
            } else {
                checkCompletion();
            }
        } catch (Exception e) {
            handleError(e);
        } finally {
            // The response is always closed, and onFinished runs after any Exception, because
            // handleError has already dealt with it.
            if (response != null) {
                response.close();
            }
        }
        onFinished();
    }

    /**
     * A failed worker ends the task with that worker's failure. Otherwise only state 1 moves to 3,
     * and only when all the bytes have arrived or the length is unknown. Other states stay as they
     * are.
     */
    public final void checkCompletion() {
        if (hasActiveWorker()) {
            finishWithResult(getResultStatus());
            return;
        }
        if (getState() == 1 && (getDownloadedBytes() == getContentLength() || isLengthUnknown())) {
            setState(3);
        }
    }

    /**
     * Checks the response, may rename the file from Content-Disposition, and rejects 404 and other
     * non-200 replies. It also probes range support, checks free space, and then starts
     * single-part or multi-part threads.
     */
    public final void handleResponse(Response response, long remoteFileSize) throws Exception {
        int statusCode = response.getStatusCode();
        Response probe = null;
        // The server's file name is used only when the status is 200 and the current file name has
        // no extension.
        if (statusCode == 200 && !Constants.hasExtension(Constants.getFileName(getFilePath()))) {
            String disposition = response.getContentDisposition();
            String fileName;
            if (disposition != null) {
                fileName = http.ContentDisposition.fileName(disposition);
            } else {
                fileName = null;
            }
            if (fileName != null) {
                // Turns backslashes into slashes and keeps only the last path part, so
                // "..\\x\\a.mp4" becomes "a.mp4". An empty name, "." or ".." is then dropped, so
                // the file never leaves its folder.
                fileName = new File(fileName.replace('\\', '/')).getName();
                if (fileName.isEmpty() || fileName.equals(".") || fileName.equals("..")) {
                    fileName = null;
                }
            }
            if (fileName != null) {
                String renamedPath = Constants.getParentPath(getFilePath()) + "/" + fileName;
                String absolutePath = Constants.getFile(Constants.getParentPath(renamedPath), Constants.getFileName(renamedPath)).getAbsolutePath();
                // Does not overwrite an existing file. If the target name is taken, the download
                // keeps its current path.
                if (!new File(absolutePath).exists()) {
                    new UriSanitizer(new File(getFilePath()), new File(absolutePath)).moveFile();
                    onFileReady(absolutePath);
                }
            }
        }
        prepareOutputFile();
        // A 200 reply with no length, or with a length of 1 MiB (1048576) or less, is fetched by
        // one thread using this same response. For example, 500 KB takes this path.
        if (response.getStatusCode() == 200 && !response.hasContentLength() || response.getStatusCode() == 200 && response.hasContentLength() && response.getContentLength() <= 1048576L) {
            startSinglePartThread(response);
            return;
        }
        if (response.getStatusCode() == 404) {
            String message = "Remote file not found from url: " + getRequest().url;
            throw new DownloadException(message, 2002);
        }
        // Any remaining status other than 200, such as 206 or a redirect, fails with that status
        // code.
        if (response.getStatusCode() != 200) {
            String message = "Bad status code received for url: " + getRequest().url + ", code: " + response.getStatusCode();
            throw new DownloadException(message, response.getStatusCode(), 0);
        }
        if (!response.hasContentLength()) {
            String message = "Can't get ContentLength from url: " + getRequest().url;
            throw new DownloadException(message, 1004);
        }
        long fileSize = response.getContentLength();
        long existingLength;
        Outcome rangeSupport;
        // probe whether the server answers range requests
        try {
            int connections = this.connectionLimiter.getConnectionCount(getRequest());
            existingLength = 0L;
            // With one connection or fewer, ranges are never probed, which leads to a single-part
            // download.
            if (connections <= 1) {
                rangeSupport = new Outcome(Boolean.FALSE, -1L);
            } else {
                ConnectionBuilder connectionBuilder = new HttpConnectionBuilder();
                connectionBuilder.setRequest(getRequest());
                connectionBuilder.rangeStart = 0L;
                connectionBuilder.rangeEnd = 0L;
                probe = connectionBuilder.open();
                probe.connect();
                // Asks for byte 0 only. A 206 reply means ranges are supported, and a
                // Content-Range such as "bytes 0-0/1048577" gives a total of 1048577, or -1 when
                // the header is missing.
                boolean partial = probe.getStatusCode() == 206;
                ContentRange contentRange = ContentRange.parse(probe);
                Long total = contentRange != null ? contentRange.total : -1L;
                rangeSupport = new Outcome(partial, total);
            }
        } finally {
            if (probe != null) {
                probe.close();
            }
        }
        // The total from Content-Range replaces the reported length only when ranges are supported
        // and the total is known.
        if ((Boolean) rangeSupport.first && ((Long) rangeSupport.second).longValue() != -1L) {
            fileSize = (Long) rangeSupport.second;
        }
        // A null result means the storage cannot be read, and the download fails with error code
        // 1007 before any thread starts.
        BigInteger freeSpace = PreferenceStore.getAvailableBytes(Constants.getParentPath(getFilePath()));
        if (freeSpace == null) {
            setErrorCode(1007);
            throw new Exception("Storage device missing or not mounted");
        }
        File file = new File(getFilePath());
        // Only the bytes still missing must fit. For example, a 100 MiB file with 40 MiB already
        // on disk needs 60 MiB free, or the download fails with code 1006.
        if (freeSpace.compareTo(BigInteger.valueOf(fileSize - (file.exists() ? file.length() : existingLength))) < 0) {
            setErrorCode(1006);
            throw new Exception("No enough space to store file, filesize: " + fileSize + ", space: " + freeSpace);
        }
        // The length and the tracker's total are updated under one lock, so progress readers never
        // see them differ.
        synchronized (this) {
            this.contentLength = fileSize;
            ServiceLocator.getProgressTracker().updateTotalSize(this.downloadId, fileSize);
        }
        // Ranges mean the file can be split into parts and resumed. Without them, one thread reads
        // the whole response.
        if ((Boolean) rangeSupport.first) {
            startMultiPartThreads(response, remoteFileSize);
        } else {
            startSinglePartThread(response);
        }
    }

    /**
     * The unchecked cast to T lets the compiler accept a checked throwable without a throws
     * clause. Callers write "throw rethrow(th)" so the compiler treats that line as one that
     * cannot complete.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
