package app.downloader2;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.media.MediaDrmException;

import app.adblock.AdblockRequestHandler;
import app.util.AppUtils;

import adapters.CodecAdapter;

import codec.Codec;
import codec.CodecConfig;
import codec.CodecFactory;

import collect.Chooser;
import collect.ChooserBuilder;
import collect.ChooserPolicy;
import collect.ImmutableList;
import collect.ImmutableListMap;
import collect.ListBuilder;

import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.measurement.SettingValues;

import config.Config;
import config.ConfigProvider;

import crash.Callback;

import crypto.Session;

import dash.AdaptationSet;
import dash.BaseUrl;
import dash.Manifest;
import dash.MultiSegmentBase;
import dash.MultiSegmentRepresentation;
import dash.RangedUri;
import dash.Representation;
import dash.SingleSegmentRepresentation;

import database.DatabaseHelper;

import defaults.DefaultsHolder;

import app.core.EventDispatcher;

import downloads.DownloadItem;

import drm.Crypto;
import drm.DrmCallback;
import drm.DrmSessionResult;

import events.Listener;

import files.Constants;

import filters.Extras;
import filters.FilterList;
import filters.FilterStore;
import filters.Kind;
import filters.Metadata;
import filters.NameEntry;
import filters.Subscription;
import filters.TextEntry;

import images.BitmapDecoder;

import info.DownloadInfo;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import jobs.FilterTask;
import jobs.TimeSource;

import launch.ServiceLauncher;

import limits.SampleRange;

import locks.Locks;

import media.Format;

import menu.Lifecycle;
import menu.SessionRef;

import messaging.Broadcaster;

import valnonix.apps.vd.application.MyApplication;
import valnonix.apps.vd.downloadmanager.service.DownloadService;

import observers.Observer;

import org.json.JSONObject;

import parsing.SessionData;

import persistence.DbWriter;

import prefs.Settings;

import provision.ProvisionResponse;

import runners.TaskRunner;

import selection.AdaptiveTrackSelection;
import selection.Definition;
import selection.FixedTrackSelection;
import selection.Range;
import selection.TrackSelection;

import serial.Item;
import serial.Serializer;

import session.DrmSessionManager;
import session.DummyRequest;
import session.RequestMode;
import session.SchemeUuid;

import config.SharedConfig;

import storage.Storage;

import subscriptions.FilterEntry;

import tracing.Trace;

import tracks.SegmentInfo;
import tracks.TrackException;
import tracks.TrackGroup;
import tracks.TrackInfo;

import upstream.Estimator;
import upstream.Request;

import views.ViewHolder;

/**
 * A single class fills many interface roles; most of its instance methods ignore their arguments,
 * and only clearList and readFromStream depend on the per-instance type.
 */
public final class DownloadHelper implements Listener, DrmCallback, DrmSessionManager, CodecFactory, ConfigProvider, Callback, Lifecycle, Serializer, Observer {
    /**
     * Selects behaviour per instance: 21 makes clearList do nothing, 23 and 24 pick the
     * single-string items in readFromStream, and any other value, such as the 26 used by
     * getInstance, takes the default branches.
     */
    public final int type;
    public static final int TYPE_NONE = 0;
    public static DownloadHelper firstInstance;
    /**
     * Created lazily by getInstance; it is null until the first call.
     */
    public static DownloadHelper instance;
    /**
     * Read here only by hasSharedConfig, which reports whether it has been set.
     */
    public static SharedConfig sharedConfig;

    public DownloadHelper(int type) {
        this.type = type;
    }

    /**
     * Only allocates the codec by the name in config.info; createCodecWrapper is what configures
     * and starts it.
     */
    public static MediaCodec createCodec(CodecConfig config) throws IOException {
        String codecName = config.info.name;
        Trace.beginSection("createCodec:" + codecName);
        MediaCodec codec = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return codec;
    }

    /**
     * Handles one fetched subscription body and has three outcomes: a parse failure is broadcast
     * and nothing is stored; a redirect is persisted and fetched again; otherwise attribution,
     * expiry and last-update time are recorded and the rule is saved. The state argument counts
     * redirects already followed. With state 0 a redirect schedules a fetch with state 1, and that
     * fetch can redirect once more to state 2. At state 2 a further redirect is ignored and the
     * parsed rule is saved as is.
     */
    public static void createFilter(FilterEntry entry, String msg, int state) {
        // Parses msg as filter text, passing the subscription url along with it.
        FilterList rule = new SessionData(6).parseFilter(entry.url, 0, msg);
        if (!rule.valid) {
            String filterUrl = entry.url;
            String filterName = entry.name;
            // The broadcast carries the subscription name and url so a receiver can say which list
            // failed; the stored rules and timestamps stay unchanged.
            Intent intent = new Intent("ADBLOCK_PARSING_ERROR_MSG");
            intent.putExtra("ADBLOCK_PARSING_ERROR_MSG_FILTER_NAME_PARAM", filterName);
            intent.putExtra("ADBLOCK_PARSING_ERROR_MSG_FILTER_URL_PARAM", filterUrl);
            Broadcaster.send(intent);
            return;
        }
        String redirectUrl = rule.redirectUrl;
        // A redirect is followed only when it is non-empty and fewer than two redirects have been
        // taken.
        if (redirectUrl != null && !redirectUrl.isEmpty() && state < 2) {
            AdblockRequestHandler subscriptionStorage = AppUtils.getSubscriptionStorage();
            String url = rule.redirectUrl;
            // Both getClass() calls discard their results, so their only effect is a
            // NullPointerException if the storage or settings object is null.
            subscriptionStorage.getClass();
            Settings.get().getClass();
            // The in-memory entry and its adblock_subscriptions row are changed together under
            // filterLock, so other code holding that lock never sees one without the other.
            synchronized (Locks.filterLock) {
                entry.url = url;
                long id = entry.id;
                ContentValues contentValues = new ContentValues(1);
                contentValues.put("url", url);
                new DbWriter("a", "adblock_subscriptions", id, contentValues).execute(DatabaseHelper.getInstance().getWritableDatabase());
            }
            // The redirected rule is not saved and no timestamps are touched; only the new fetch,
            // carrying state + 1, can store anything.
            startSubscriptionUpdate(entry, state + 1);
            return;
        }
        // An empty or null attribution leaves the stored attribution as it was.
        String attribution = rule.attribution;
        if (attribution != null && !attribution.isEmpty()) {
            AdblockRequestHandler subscriptionStorage2 = AppUtils.getSubscriptionStorage();
            String key = rule.attribution;
            subscriptionStorage2.getClass();
            AdblockRequestHandler.updateSubscriptionAttribution(entry, key);
        }
        long expireTime = rule.expireTime;
        // A non-positive expiry leaves the stored value alone; a positive one is raised to at
        // least 345600, so 3600 becomes 345600 while 500000 stays 500000.
        if (expireTime > 0) {
            long max = Math.max(expireTime, 345600L);
            AppUtils.getSubscriptionStorage().getClass();
            AdblockRequestHandler.updateSubscriptionExpireTime(entry, max);
        }
        // Recorded on every successful parse, whether or not an expiry was present.
        AdblockRequestHandler.updateSubscriptionLastUpdateTime(entry, System.currentTimeMillis());
        saveFilter(rule);
    }

    /**
     * Fetches entry.url on the app executor; the state is passed to the task unchanged, and only
     * createFilter raises it.
     */
    public static void startSubscriptionUpdate(FilterEntry entry, int state) {
        FilterTask task = new FilterTask(entry, state);
        new TaskRunner(entry.url, task).executeOnExecutor(AppUtils.getExecutor(), new Void[0]);
    }

    /**
     * The lazily made instance uses type 26, which takes the default branches in clearList and
     * readFromStream.
     */
    public static DownloadHelper getInstance() {
        if (instance == null) {
            instance = new DownloadHelper(26);
        }
        return instance;
    }

    private final void ignore(Object value) {
    }

    /**
     * Dispatcher events, errors and log events are all dropped.
     */
    @Override
    public void onEvent(EventDispatcher events) {
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onLogEvent(Exception events, String dispx) {
    }

    /**
     * No media crypto exists here, so each member that would need a real DRM session throws
     * IllegalStateException instead of returning a value.
     */
    @Override
    public Crypto getMediaDrmCrypto() {
        throw new IllegalStateException();
    }

    @Override
    public DrmSessionResult createParser(byte[] raw, List schemeDefinitions, int keyType, HashMap optionalParams) {
        throw new IllegalStateException();
    }

    /**
     * Key requests are answered with DummyRequest objects: the default one uses the UNIVERSAL
     * scheme and no mode, while the next method passes the given scheme and mode through.
     */
    @Override
    public Request createDefaultKeySession() {
        return new DummyRequest(SchemeUuid.UNIVERSAL, null);
    }

    @Override
    public Request createRequestSession(SchemeUuid sessionRef, RequestMode params) {
        return new DummyRequest(sessionRef, params);
    }

    /**
     * The descriptive DRM strings are all empty.
     */
    @Override
    public String getDrmAlgorithm() {
        return "";
    }

    @Override
    public String getSecurityLevel() {
        return "";
    }

    /**
     * Throws the checked MediaDrmException, so a caller must handle the failure to open a session.
     */
    @Override
    public byte[] openNewSession() throws MediaDrmException {
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public String getDrmDescriptor() {
        return "";
    }

    /**
     * Key responses, sessions, key status queries, key restoring and signing are not supported and
     * throw.
     */
    @Override
    public byte[] provideKeyResponse(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public Session openSession(byte[] scopeIds) {
        throw new IllegalStateException();
    }

    @Override
    public void setProvisionUrl(String url) {
    }

    @Override
    public Map queryKeyStatus(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public boolean restoreKeys(String str, byte[] bytes) {
        throw new IllegalStateException();
    }


    /**
     * Closing a session and session updates have no effect, and shouldReuse never allows reuse.
     */
    @Override
    public void closeSession(byte[] sessionId) {
    }

    @Override
    public void onSessionUpdate(SessionRef pos, boolean av) {
    }

    @Override
    public boolean shouldReuse(SessionRef sessionRef) {
        return false;
    }

    @Override
    public void signRequest(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public void restoreSession(byte[] scopeIds) {
        throw new IllegalStateException();
    }

    /**
     * Reports a single session even though none can be opened.
     */
    @Override
    public int getMaxSessions() {
        return 1;
    }


    @Override
    public String getDrmVendor() {
        return "";
    }

    @Override
    public void release() {
    }

    /**
     * Version, scheme name, title and subtitle are all empty strings.
     */
    @Override
    public String getVersion() {
        return "";
    }

    @Override
    public String getSchemeName() {
        return "";
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public String getSubtitle() {
        return "";
    }

    /**
     * Provisioning responses are ignored, like the provision url set above.
     */
    @Override
    public void onProvisionResponse(byte[] response, ProvisionResponse request) {
    }

    /**
     * Creates, configures and starts the codec in that order, each step inside its own trace
     * section, and wraps the result in a CodecAdapter. Flags 0 configure the codec as a decoder.
     */
    @Override
    public Codec createCodecWrapper(CodecConfig config) throws IOException {
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(config);
            Trace.beginSection("configureCodec");
            mediaCodec.configure(config.mediaFormat, config.surface, config.crypto, 0);
            Trace.endSection();
            Trace.beginSection("startCodec");
            mediaCodec.start();
            Trace.endSection();
            return new CodecAdapter(mediaCodec);
        } catch (IOException | RuntimeException e) {
            // If configure or start fails, the already created codec is released before the
            // exception is rethrown; if createCodec itself threw, mediaCodec is still null and
            // there is nothing to release.
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    // Collapses repeated runs of frames, keeping a limited number of repetitions.
    @Override
    public StackTraceElement[] dedupeStackTrace(StackTraceElement[] stackTraceElements) {
        // keepResults maps each frame to the position where it was last seen, and the output
        // buffer has the input length because output never grows. A frame seen before marks a
        // candidate block running from its last position up to the current one. If the following
        // frames repeat that block exactly, the block counts as a repetition. For example, 12
        // back-to-back copies of the two frames A B (24 frames) come out as 10 copies, or 20
        // frames.
        HashMap<StackTraceElement, Integer> keepResults = new HashMap<>();
        StackTraceElement[] stackTraceElementArr = new StackTraceElement[stackTraceElements.length];
        int keepResultSize = 0;
        int count = 1;
        for (int keepStart = 0; keepStart < stackTraceElements.length; keepStart += 1) {
            int elementIndex = keepStart;
            StackTraceElement stackTraceElement = stackTraceElements[keepStart];
            Integer lastIndex = keepResults.get(stackTraceElement);
            boolean stop = false;
            if (lastIndex != null) {
                int length = keepStart - lastIndex;
                // A repetition is only tested when a full block still fits before the end of the
                // array; otherwise the frame is copied as a single frame.
                if (keepStart + length <= stackTraceElements.length) {
                    for (int i5 = 0; i5 <= length; i5++) {
                        if (i5 == length) {
                            int repeatCount = keepStart - lastIndex;
                            // count is 1 after any single frame, so at most 9 repeated blocks are
                            // copied after the first occurrence, 10 in all; any further
                            // repetitions are skipped without output.
                            if (count < 10) {
                                System.arraycopy(stackTraceElements, keepStart, stackTraceElementArr, keepResultSize, repeatCount);
                                keepResultSize += repeatCount;
                                count++;
                            }
                            // Moves the cursor to the block's last frame so the loop increment
                            // lands just past it, whether or not the block was copied.
                            keepStart += repeatCount - 1;
                            stop = true;
                        } else if (!stackTraceElements[lastIndex + i5].equals(stackTraceElements[keepStart + i5])) {
                            break;
                        }
                    }
                }
            }
            // A frame that starts no repetition is copied and resets the repeat counter, so a
            // later run is counted from scratch.
            if (!stop) {
                stackTraceElementArr[keepResultSize] = stackTraceElements[keepStart];
                keepResultSize += 1;
                count = 1;
            }

            // Records the position where this step began, which for a repeated block is the
            // block's first frame.
            keepResults.put(stackTraceElement, elementIndex);
        }
        StackTraceElement[] trimmed = new StackTraceElement[keepResultSize];
        System.arraycopy(stackTraceElementArr, 0, trimmed, 0, keepResultSize);
        // Returns the input array itself when nothing was dropped, and a trimmed copy otherwise.
        return keepResultSize < stackTraceElements.length ? trimmed : stackTraceElements;
    }

    @Override
    public void onStop() {
    }

    /**
     * Builds one selection per track group: a group with one track gets a fixed selection, a group
     * with more gets an adaptive one, and a null or empty group leaves its slot null. For the
     * adaptive groups it also builds switch-point lists. Every group starts at its lowest bitrate,
     * and then groups are stepped up one track at a time in the order the chooser returns, with
     * updateWeights called after each change.
     */
    public TrackSelection[] createTrackSelections(Definition[] params, Estimator bandwidthProvider) {
        ArrayList<ListBuilder> indexLists = new ArrayList<>();
        for (int index = 0; index < params.length; index++) {
            Definition definition = params[index];
            // Only groups with two or more tracks get a list builder, seeded with Range(0, 0);
            // null slots mark groups that need no list.
            if (definition == null || definition.tracks.length <= 1) {
                indexLists.add(null);
            } else {
                ListBuilder builder = ImmutableList.builder();
                builder.add(new Range(0L, 0L));
                indexLists.add(builder);
            }
        }

        // Each group's bitrates are sorted ascending, and an unknown bitrate (-1) counts as 0, so
        // the unknown tracks sort first.
        long[][] nanSafeTrackBitrates = new long[params.length][];
        for (int i = 0; i < params.length; i++) {
            Definition definition = params[i];
            if (definition == null) {
                nanSafeTrackBitrates[i] = new long[0];
            } else {
                nanSafeTrackBitrates[i] = new long[definition.tracks.length];
                for (int trackIndex = 0; trackIndex < definition.tracks.length; trackIndex++) {
                    int trackIdx = definition.tracks[trackIndex];
                    long bitrate =  definition.group.formats[trackIdx].bitrate;
                    long fixedBitrate;
                    if (bitrate != -1) {
                        fixedBitrate = bitrate;
                    } else {
                        fixedBitrate = 0L;
                    }
                    nanSafeTrackBitrates[i][trackIndex] = fixedBitrate;
                }
                Arrays.sort(nanSafeTrackBitrates[i]);
            }
        }
        int[] selectedIndices = new int[params.length];
        long[] selectedEffectiveBitrates = new long[params.length];
        // Starts every group at its lowest bitrate, or 0 for a null group.
        for (int i = 0; i < params.length; i++) {
            selectedEffectiveBitrates[i] =
                    nanSafeTrackBitrates[i].length == 0 ? 0L : nanSafeTrackBitrates[i][0];
        }

        AdaptiveTrackSelection.updateWeights(indexLists, selectedEffectiveBitrates);

        Chooser chooser = new ChooserBuilder(ChooserPolicy.DEFAULT).withListValues().build();
        for (int i = 0; i < params.length; i++) {
            long[] tracks = nanSafeTrackBitrates[i];
            if (tracks.length > 1) {
                double[] logBitrates = new double[tracks.length];
                for (int j = 0; j < nanSafeTrackBitrates[i].length; j++) {
                    long bitrate = nanSafeTrackBitrates[i][j];
                    logBitrates[j] = bitrate == -1 ? 0 : Math.log(bitrate);
                }
                // Each switch point is the midpoint between two neighbouring log bitrates, scaled
                // to 0..1 across the group's log range. For 100000, 200000 and 400000 the points
                // are 0.25 and 0.75; if all bitrates are equal the range is 0 and every point is
                // 1.0.
                double totalRange = logBitrates[logBitrates.length - 1] - logBitrates[0];
                for (int j = 0; j < logBitrates.length - 1; j++) {
                    double bitrateLogValue = logBitrates[j] + logBitrates[j + 1];
                    double uniSplineLocation = totalRange == 0 ? 1.0 : (bitrateLogValue * 0.5 - logBitrates[0]) / totalRange;
                    chooser.addValue(uniSplineLocation, i);
                }
            }
        }
        // The result lists group indices; a group with n tracks appears n - 1 times, so advancing
        // its index once per appearance ends at its last track and never passes the array end.
        ImmutableList functionOrder = ImmutableList.copyOf(chooser.getResult());
        for (int i = 0; i < functionOrder.size(); i++) {
            int trackGroupIndex = (Integer) functionOrder.get(i);
            int trackIndex = ++selectedIndices[trackGroupIndex];
            selectedEffectiveBitrates[trackGroupIndex] = nanSafeTrackBitrates[trackGroupIndex][trackIndex];
            AdaptiveTrackSelection.updateWeights(indexLists, selectedEffectiveBitrates);
        }
        // After the walk, each adaptive group's final bitrate is doubled and the weights are
        // updated one last time.
        for (int i = 0; i < params.length; i++) if (indexLists.get(i) != null) selectedEffectiveBitrates[i] *= 2;
        AdaptiveTrackSelection.updateWeights(indexLists, selectedEffectiveBitrates);

        ListBuilder listBuilder = ImmutableList.builder();
        for (int index = 0; index < indexLists.size(); index++) {
            ListBuilder indexList = indexLists.get(index);
            listBuilder.add(indexList == null ? ImmutableList.of() : indexList.build());
        }
        ImmutableListMap allIndexLists = listBuilder.build();

        // The adaptive selections get the bandwidth estimate plus the constants 10000, 25000 and
        // 25000 and their own index list; groups without a list get an empty one.
        TrackSelection[] result = new TrackSelection[params.length];
        for (int trackGroupIndex = 0; trackGroupIndex < params.length; trackGroupIndex++) {
            Definition definition = params[trackGroupIndex];
            if (definition != null && definition.tracks.length != 0) {
                int[] trackIndices = definition.tracks;
                TrackSelection definition2;
                if (trackIndices.length == 1) {
                    int[] selected = {trackIndices[0]};
                    definition2 = new FixedTrackSelection(definition.group, selected);
                } else {
                    ImmutableList indexList = (ImmutableList) allIndexLists.get(trackGroupIndex);
                    definition2 = new AdaptiveTrackSelection(definition.group,
                            trackIndices, bandwidthProvider, 10000, 25000,
                            25000, indexList);
                }
                result[trackGroupIndex] = definition2;
            }
        }
        return result;
    }

    /**
     * Both accessors cast to ViewHolder, so any other argument throws ClassCastException.
     */
    public boolean isSelected(Object obj) {
        return ((ViewHolder) obj).selected;
    }

    public int getBitrate(Object obj) {
        return ((ViewHolder) obj).bitrate;
    }

    /**
     * Type 21 leaves the list untouched, and every other type clears it.
     */
    public void clearList(Object obj) {
        switch (this.type) {
            case 21:
                break;
            default:
                ((List) obj).clear();
        }
    }

    public static boolean hasSharedConfig() {
        return sharedConfig != null;
    }

    /**
     * Copies the item's state into a DownloadInfo and sends it to DownloadService as an explicit
     * intent, together with the stopped-by-user flag.
     */
    public static void broadcastDownloadFinished(DownloadItem downloadItem) {
        long id = downloadItem.getId();
        boolean retrying;
        // The retrying flag is read while holding the item's monitor; the other getters are called
        // without it.
        synchronized (downloadItem) {
            retrying = downloadItem.retrying;
        }
        int completedCount = downloadItem.getCompletedCount();
        int totalCount = downloadItem.getTotalCount();
        String name = downloadItem.getName();
        boolean silent = downloadItem.isSilent();
        sf.Status status = downloadItem.getStatus();
        String path = downloadItem.getPath();
        long downloaded = downloadItem.getDownloaded();
        long total = downloadItem.getTotal();
        long speed = downloadItem.getSpeed();
        long startTime = downloadItem.getStartTime();
        downloadItem.getEndTime();
        String url = downloadItem.getUrl();
        // The end time is read but not passed on; -1 fills that position in the DownloadInfo.
        DownloadInfo downloadInfo = new DownloadInfo(id, retrying, completedCount, totalCount, name, silent, status, path, downloaded, total, speed, startTime, -1L, url);
        ServiceLauncher launcher = new ServiceLauncher(DownloadService.class);
        boolean isStoppedByUser = downloadItem.isStoppedByUser();
        MyApplication context = (MyApplication) launcher.context;
        Class serviceClass = launcher.serviceClass;
        // The intent names the service class and context from the launcher, so only
        // DownloadService receives DOWNLOAD_FINISHED_INTERNAL_IND.
        Intent intent = new Intent("DOWNLOAD_FINISHED_INTERNAL_IND", null, context, serviceClass);
        intent.putExtra("DOWNLOAD_PARAM", downloadInfo);
        intent.putExtra("DOWNLOAD_STOPPED_BY_USER_PARAM", isStoppedByUser);
        launcher.startService(intent);
    }

    /**
     * Deduplicates by URL-decoded address. A new address is appended and 0 is returned. A repeat
     * of the last segment's address replaces that segment with the new one, which keeps the old
     * byte range, and the old segment's duration is returned. A repeat of any earlier segment is
     * dropped and 0 is returned.
     */
    public static long addOrMergeSegment(SegmentInfo segmentInfo, HashSet<String> seenKeys, ArrayList<SegmentInfo> segments) {
        boolean added = seenKeys.add(com.bumptech.glide.Helpers.urlDecode(segmentInfo.url));
        long duration = 0;
        if (added) {
            segments.add(segmentInfo);
            return 0;
        }
        SegmentInfo lastSegment;
        if (segments.size() > 0) {
            lastSegment = (SegmentInfo) SettingValues.fromEnd(1, segments);
        } else {
            lastSegment = null;
        }
        if (lastSegment != null) {
            String lastUrl = com.bumptech.glide.Helpers.urlDecode(lastSegment.url);
            String url = segmentInfo.url;
            if (lastUrl.equals(com.bumptech.glide.Helpers.urlDecode(url))) {
                // getDurationOfLast compares raw addresses, so if the two spellings differ only in
                // encoding it returns 0 even though the merge still happens.
                duration = getDurationOfLast(url, segments);
                segmentInfo.byteRange = lastSegment.byteRange;
                // Replacing rather than appending keeps one entry per file; the caller adds back
                // the returned duration where it needs to.
                segments.remove(segments.size() - 1);
                segments.add(segmentInfo);
            }
        }
        return duration;
    }

    /**
     * A valid rule replaces the stored rule with the same key, or is appended if no rule matches;
     * the store is then saved and committed while holding the storage write lock. An invalid rule
     * leaves the store as it is. The final save call runs in both cases.
     */
    public static void saveFilter(FilterList filterRule) {
        Storage storage = Storage.getInstance();
        ReentrantReadWriteLock lock = (ReentrantReadWriteLock) storage.lock;
        if (filterRule.valid) {
            {
                try {
                    lock.writeLock().lock();
                    ((FilterStore) storage.filterStore).indexOf(filterRule.key);
                    FilterStore store1 = (FilterStore) storage.filterStore;
                    int indexOf = store1.indexOf(filterRule.key);
                    List<FilterList> list = store1.rules;
                    if (indexOf != -1) {
                        list.set(indexOf, filterRule);
                    } else {
                        list.add(filterRule);
                    }
                    store1.persister.save();
                    ((FilterStore) storage.filterStore).commit("AdBlock");
                } finally {
                    // Unlocking in finally releases the write lock even if saving or committing
                    // throws.
                    lock.writeLock().unlock();
                }
            }
        }

        com.bumptech.glide.WebHelpers.saveFilters();
    }

    /**
     * Decodes the image at path and writes it to path2 as PNG, replacing any existing file. If the
     * image cannot be decoded, nothing is written and no error is raised.
     */
    public static void saveThumbnail(String path, String path2) throws IOException {
        new BitmapDecoder(DefaultsHolder.context);
        Bitmap bitmap = BitmapDecoder.decode(new File(path));
        if (bitmap == null) {
            return;
        }
        // mkdir creates only the last directory level and its result is ignored; if the parent is
        // still missing, opening the stream throws.
        new File(Constants.getDirectory(path2)).mkdir();
        try (FileOutputStream stream = new FileOutputStream(path2)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
        }
    }

    /**
     * Returns the last segment's duration only if that segment has exactly this address and a
     * positive duration; otherwise, including for an empty list, it returns 0.
     */
    public static long getDurationOfLast(String url, ArrayList<SegmentInfo> segments) {
        SegmentInfo lastSegment;
        if (segments.size() > 0) {
            lastSegment = (SegmentInfo) SettingValues.fromEnd(1, segments);
        } else {
            lastSegment = null;
        }
        long result = 0;
        if (lastSegment != null && lastSegment.url.equals(url)) {
            long duration = lastSegment.duration;
            if (duration > 0) {
                result = duration;
            }
        }
        return result;
    }

    /**
     * Null strings become "", so tracks with missing fields still compare equal to each other when
     * matched in collectTracks and buildTrackGroups.
     */
    public static TrackInfo createTrackInfo(AdaptationSet adaptationSet, Representation representation) {
        Format format = representation.format;
        String mimeType = format.containerMimeType != null ? format.containerMimeType : "";
        String codecs = format.codecs != null ? format.codecs : "";
        String language = format.language != null ? format.language : "";
        float frameRate = format.frameRate;
        // The frame rate is rounded up, so 29.97 becomes 30; an unknown rate of -1 stays -1.
        int fps = frameRate != -1.0F ? (int) Math.ceil(frameRate) : -1;
        return new TrackInfo(adaptationSet.type, mimeType, codecs, language, format.width, format.height, fps, format.sampleRate, format.bitrate);
    }

    /**
     * Adds the representation's initialization segment once per track. Its duration is -1, and it
     * carries the representation's time offset only when it is the first entry. A representation
     * without initialization adds nothing; one with no base url throws TrackException(2).
     */
    public static void addInitializationSegment(Representation representation, HashSet<String> urls, ArrayList<SegmentInfo> segments) throws TrackException {
        RangedUri initialization = representation.initialization;
        if (initialization == null) {
            return;
        }
        ImmutableList baseUrls = representation.baseUrls;
        if (baseUrls.isEmpty()) {
            throw new TrackException(2);
        }
        String url = Trace.resolveUrl(((BaseUrl) baseUrls.get(0)).url, initialization.reference);
        long offset = segments.isEmpty() ? representation.timeOffset : 0L;
        SegmentInfo segment = new SegmentInfo(true, url, offset, -1L);
        // Unlike media segments, a repeated initialization address is never merged; it is simply
        // skipped.
        if (urls.add(com.bumptech.glide.Helpers.urlDecode(url))) {
            segments.add(segment);
        }
    }

    /**
     * Builds the segments for one track. A null TrackInfo throws NullPointerException, and the
     * single requested track yields the single group returned.
     */
    public static TrackGroup getTrackGroup(Manifest manifest, TrackInfo trackInfo) throws TrackException {
        ArrayList<TrackInfo> infos = new ArrayList<>(1);
        infos.add(Objects.requireNonNull(trackInfo));
        ArrayList<TrackGroup> groups = buildTrackGroups(manifest, Collections.unmodifiableList(infos));
        return groups.size() > 0 ? groups.get(0) : null;
    }

    // Lists the distinct tracks; tracks whose codecs match a prefix are put first.
    public static ArrayList<TrackInfo> collectTracks(Manifest manifest, ArrayList<String> codecPrefixes) {
        // The seen set drops a track that repeats in a later period or adaptation set; the list
        // keeps the order of first appearance.
        ArrayList<TrackInfo> tracks = new ArrayList<>(16);
        HashSet<TrackInfo> seen = new HashSet<>(16);
        for (int periodIndex = 0; periodIndex < manifest.periods.size(); periodIndex++) {
            for (AdaptationSet adaptationSet : (List<AdaptationSet>) manifest.getPeriod(periodIndex).adaptationSets) {
                for (Representation representation : (List<Representation>) adaptationSet.representations) {
                    TrackInfo info = createTrackInfo(adaptationSet, representation);
                    if (seen.add(info)) {
                        tracks.add(info);
                    }
                }
            }
        }
        // With prefixes, audio and video tracks whose codecs start with any prefix come first,
        // followed by all other track kinds. Audio and video tracks matching no prefix are left
        // out. For prefixes [avc] and tracks [video hev1, video avc1, text], the result is [video
        // avc1, text]. If no audio or video track matches, the full unfiltered list is returned.
        if (codecPrefixes != null) {
            ArrayList<TrackInfo> preferred = new ArrayList<>(tracks.size());
            ArrayList<TrackInfo> others = new ArrayList<>(tracks.size());
            for (TrackInfo info : tracks) {
                if (!info.isVideo() && !info.isAudio()) {
                    others.add(info);
                    continue;
                }
                for (String prefix : codecPrefixes) {
                    if (info.codecs.startsWith(prefix)) {
                        preferred.add(info);
                        break;
                    }
                }
            }
            if (preferred.size() > 0) {
                preferred.addAll(others);
                tracks = preferred;
            }
        }
        return tracks;
    }

    // Builds the segment list of each requested track; live manifests and unbounded segment lists are rejected.
    public static ArrayList<TrackGroup> buildTrackGroups(Manifest manifest, List trackInfos) throws TrackException {
        // Both checks run before any segment is built, so a rejected manifest yields no partial
        // result.
        if (manifest.dynamic) {
            throw new TrackException(1);
        }
        for (int periodIndex = 0; periodIndex < manifest.periods.size(); periodIndex++) {
            for (AdaptationSet adaptationSet : (List<AdaptationSet>) manifest.getPeriod(periodIndex).adaptationSets) {
                int setType = adaptationSet.type;
                // Only adaptation sets of types 1 and 2 are checked for an unbounded segment
                // count; the building loop below does not skip other types.
                if (setType != 2 && setType != 1) {
                    continue;
                }
                for (Representation representation : (List<Representation>) adaptationSet.representations) {
                    if (representation instanceof MultiSegmentRepresentation) {
                        MultiSegmentRepresentation multi = (MultiSegmentRepresentation) representation;
                        long periodDuration = manifest.getPeriodDuration(periodIndex);
                        if (multi.segmentBase.getSegmentCount(periodDuration) == -1L) {
                            throw new TrackException(1);
                        }
                    }
                }
            }
        }
        List<TrackInfo> infos;
        // A null list means every distinct track of the manifest.
        if (trackInfos == null) {
            infos = collectTracks(manifest, null);
        } else {
            infos = trackInfos;
        }
        // Each requested track gets exactly one group, in request order, even if no representation
        // matches it and its segment list is empty.
        ArrayList<TrackGroup> groups = new ArrayList<>(infos.size());
        for (TrackInfo info : infos) {
            ArrayList<SegmentInfo> segments = new ArrayList<>(128);
            HashSet<String> urls = new HashSet<>(128);
            // Every period is scanned for representations equal to the track, so segments from
            // several periods are joined in period order, and the address set is shared across
            // those periods.
            for (int periodIndex = 0; periodIndex < manifest.periods.size(); periodIndex++) {
                for (AdaptationSet adaptationSet : (List<AdaptationSet>) manifest.getPeriod(periodIndex).adaptationSets) {
                    for (Representation representation : (List<Representation>) adaptationSet.representations) {
                        if (info.equals(createTrackInfo(adaptationSet, representation))) {
                            long periodDuration = manifest.getPeriodDuration(periodIndex);
                            // Single-file representations add an initialization segment and one
                            // media segment; multi-segment representations add one entry per
                            // segment number; other classes add no segments.
                            if (representation instanceof SingleSegmentRepresentation) {
                                SingleSegmentRepresentation single = (SingleSegmentRepresentation) representation;
                                addInitializationSegment(single, urls, segments);
                                String url = single.uri.toString();
                                long offset = segments.isEmpty() ? single.timeOffset : 0L;
                                // A file already ending the list has its duration extended by this
                                // period. For the same address over two periods of 10000 each, the
                                // first call stores 10000; the second finds the init address
                                // already seen, computes 10000 + 10000, and merges into a single
                                // 20000 segment.
                                long end = getDurationOfLast(url, segments) + periodDuration;
                                addOrMergeSegment(new SegmentInfo(false, url, offset, end), urls, segments);
                            } else if (representation instanceof MultiSegmentRepresentation) {
                                MultiSegmentRepresentation multi = (MultiSegmentRepresentation) representation;
                                addInitializationSegment(multi, urls, segments);
                                MultiSegmentBase segmentBase = multi.segmentBase;
                                long firstNumber = segmentBase.startNumber;
                                // Segment numbers run from startNumber through startNumber + count
                                // - 1; for startNumber 1 and a count of 3 that is 1, 2 and 3.
                                long lastNumber = segmentBase.getSegmentCount(periodDuration) + firstNumber - 1L;
                                long carried = 0L;
                                for (long number = firstNumber; number <= lastNumber; number += 1L) {
                                    long offset;
                                    // Only the very first entry of the whole track gets the
                                    // representation's time offset; all later segments use 0.
                                    if (number == firstNumber && segments.isEmpty()) {
                                        offset = multi.timeOffset;
                                    } else {
                                        offset = 0L;
                                    }
                                    // carried adds up the durations returned when segments merged,
                                    // and that total is added only to the time of the last
                                    // numbered segment.
                                    long extra = number == lastNumber ? carried : 0L;
                                    RangedUri segmentUri = segmentBase.getSegmentUri(number, multi);
                                    ImmutableList baseUrls = multi.baseUrls;
                                    if (baseUrls.isEmpty()) {
                                        throw new TrackException(2);
                                    }
                                    String url = Trace.resolveUrl(((BaseUrl) baseUrls.get(0)).url, segmentUri.reference);
                                    long time = segmentBase.getSegmentTime(number, periodDuration) + extra;
                                    carried = addOrMergeSegment(new SegmentInfo(false, url, offset, time), urls, segments) + carried;
                                }
                            } else {
                                "Invalid representation class type: ".concat(representation.getClass().getName());
                            }
                        }
                    }
                }
            }
            // Pairs the track description with its collected segments, including an empty list
            // when nothing matched.
            TrackGroup group = new TrackGroup();
            group.info = info;
            group.segments = segments;
            groups.add(group);
        }
        return groups;
    }

    /**
     * The segment lists of the chosen tracks (by TrackInfo id) of the source's manifest, for the
     * segment download; a manifest that can't be downloaded throws ExtractionException.
     */
    public static ArrayList computeTrackInfos(source.SourceConfig config, ArrayList trackIds) throws extractor.ExtractionException {
        ArrayList<TrackInfo> chosen = new ArrayList<>();
        // Tracks are kept when their id is in trackIds; the output follows manifest order rather
        // than the order of trackIds, and ids that match no track are ignored.
        for (TrackInfo info : collectTracks(config.manifest, null)) {
            if (trackIds.contains(info.id())) chosen.add(info);
        }
        ArrayList result = new ArrayList();
        try {
            for (TrackGroup group : buildTrackGroups(config.manifest, chosen)) {
                // Copies each segment into the extractor type field by field, keeping the address,
                // the initialization flag, the time offset and the duration.
                ArrayList segments = new ArrayList();
                for (SegmentInfo s : group.segments) {
                    segments.add(new extractor.SegmentInfo(s.url, s.initSegment, s.timeOffset, s.duration));
                }
                result.add(new extractor.TrackGroup(new extractor.StreamInfo(group.info.type, group.info.mimeType), segments));
            }
        } catch (TrackException e) {
            // Wraps TrackException from either rejection path, such as a live manifest or a
            // missing base url, so callers handle only ExtractionException.
            throw new extractor.ExtractionException(e);
        }
        return result;
    }

    /**
     * Ignores the time source. The config expires 3600000 ms, one hour, after the call and carries
     * fixed limits, flags and factors.
     */
    public static Config createDefaultConfig(TimeSource timeSource) {
        SampleRange sessionLimits = new SampleRange(8, 11);
        mg1 featureFlags = new mg1(true, false, false);
        long expiresAt = System.currentTimeMillis() + 3600000;
        return new Config(expiresAt, sessionLimits, featureFlags, 10.0, 1.2, 60);
    }

    /**
     * The JSON is not read; every parse yields a fresh default config.
     */
    @Override
    public Config parseConfig(TimeSource timeSource, JSONObject json) {
        return createDefaultConfig(timeSource);
    }

    @Override
    public Item readFromStream(DataInputStream dataInputStream) throws IOException {
        switch (this.type) {
            case 23:
                return new TextEntry(dataInputStream.readUTF());
            case 24:
                return new NameEntry(dataInputStream.readUTF());
            default:
                // A negative count makes the ArrayList constructor throw IllegalArgumentException;
                // a count of 0 reads no names.
                int count = dataInputStream.readInt();
                ArrayList<NameEntry> nameEntries = new ArrayList<>(count);
                for (int i = 0; i < count; i++) nameEntries.add(new NameEntry(dataInputStream.readUTF()));
                long timestamp = dataInputStream.readLong();
                Metadata metadata = new Metadata();
                metadata.timestamp = timestamp;
                // Kind.valueOf throws IllegalArgumentException if the stored name matches no
                // constant; the extras are read last, after the kind.
                Kind kind = Kind.valueOf(dataInputStream.readUTF());
                return new Subscription(nameEntries, metadata, kind, Extras.readFrom(dataInputStream));
        }
    }
}
