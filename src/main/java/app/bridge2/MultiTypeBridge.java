/*
 * Packs many unrelated behaviours into one class: the integer kind set by each constructor picks
 * the behaviour, and the two Object slots first and second hold whatever collaborators that kind
 * needs. Methods cast the slots to the types they expect without checking, so calling a method on
 * an instance built for a different kind can fail with ClassCastException. Static helpers build
 * request headers and query parameters from settings values and store an app-set-ID last-used
 * timestamp in shared preferences. Instance methods cover transport-stream table parsing,
 * closed-caption track setup, video track selection against a viewport, shortcut and drawer
 * callbacks, ad mediation forwarding, and wrappers that hand work to executors. Only flushPending,
 * getUnmodifiableMap and getStringValue synchronize on the instance.
 */
package app.bridge2;

import app.media.PmtReader;
import app.media.SectionConsumer;
import app.media.SectionReader;
import app.media.TrackIdSource;
import app.media.TsStreamExtractor;

import app.session.BackgroundCall;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.DeadObjectException;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import decoder.BufferedImageStream;
import decoder.DecodeCallbacks;

import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.a6_2;
import com.google.android.gms.internal.ads.FormatBuilder;
import com.google.android.gms.internal.ads.MediationAdapterListener;
import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.ew;
import com.google.android.gms.internal.ads.TrackGroup;
import com.google.android.gms.internal.ads.gn0;
import com.google.android.gms.internal.ads.gt;
import com.google.android.gms.internal.ads.ImmutableList;
import com.google.android.gms.internal.ads.hq;
import com.google.android.gms.internal.ads.i81;
import com.google.android.gms.internal.ads.ij1;
import com.google.android.gms.internal.ads.iv0;
import com.google.android.gms.internal.ads.jm0;
import com.google.android.gms.internal.ads.jq;
import com.google.android.gms.internal.ads.ParsableByteArray;
import com.google.android.gms.internal.ads.l60;
import com.google.android.gms.internal.ads.BaseConnectionCallbacks;
import com.google.android.gms.internal.ads.ly;
import com.google.android.gms.internal.ads.Format;
import com.google.android.gms.internal.ads.nn_2;
import com.google.android.gms.internal.ads.nt0;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.p30;
import com.google.android.gms.internal.ads.pr;
import com.google.android.gms.internal.ads.pv0;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.r90;
import com.google.android.gms.internal.ads.sf1;
import com.google.android.gms.internal.ads.so0;
import com.google.android.gms.internal.ads.t90;
import com.google.android.gms.internal.ads.tf1;
import com.google.android.gms.internal.ads.TrackSelectionParameters;
import com.google.android.gms.internal.ads.tn0;
import com.google.android.gms.internal.ads.TrackOutput;
import com.google.android.gms.internal.ads.uo0;
import com.google.android.gms.internal.ads.ParsableBitArray;
import com.google.android.gms.internal.ads.w60;
import com.google.android.gms.internal.ads.wd_2;
import com.google.android.gms.internal.ads.xk1;
import com.google.android.gms.internal.ads.yk_2;
import com.google.android.gms.internal.ads.yo0;
import com.google.android.gms.internal.ads.ExtractorOutput;
import com.google.android.gms.internal.ads.VideoTrackInfo;
import com.google.android.gms.internal.measurement.ScopeBinder;
import com.google.android.gms.internal.measurement.SettingValues;

import crash.InstallIdManager;

import tasks.TaskResult;

import realtime.RealtimeConnection;

import drawer.DrawerRefreshListener;

import hls.MediaPlaylist;
import hls.MultivariantPlaylist;
import hls.DrmSessionManager;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import valnonix.apps.vd.activity.internal.mainmenu.MainMenuDrawerAdapter;

import support.BoundsCallback;

import adconfig.ErrorStatus;
import adconfig.FlagStore;

import org.json.JSONObject;

import loading.ResponseParser;

import adlog.Logger;

import logging.AdLogger;

import mediation.MediationAdapter;

import output.OutputSink;

import app.core.EventDispatcher;
import app.media.support.CompositeCallbacks;
import response.MessageData;
import state.TabState;
import mainmenu.MainMenuController;
import shortcutview.ShortcutsAdapter;

public final class MultiTypeBridge implements appset.AppSetClient, SectionConsumer, DecodeCallbacks,
        drawer.DrawerStateProvider, mediation.AdLoadCallback, FutureCallback, BaseConnectionCallbacks,
        ew, p30, tasks.CompletionListener, jm0, xk1, ScopeBinder, tasks.Continuation, editor.ShortcutEditListener,
        DrmSessionManager, ResponseParser, DrawerRefreshListener, favicon.FaviconCallback {

    public static MultiTypeBridge sharedInstance;
    /**
     * Fixed by every constructor; j, l_3 and w switch on it to choose between two ways of casting
     * the slots.
     */
    public final int kind;
    /**
     * Content depends on kind, e.g. a LinkedHashSet for kind 20 or a BoundsCallback for kind 28;
     * it may stay null, as for kind 7 or kind 29.
     */
    public Object first;
    /**
     * Second collaborator for the current kind, e.g. a scratch a6_2 for kind 28 or a TrackOutput
     * array for kind 4.
     */
    public Object second;

    /**
     * Stores the objects in swapped order (obj into second, obj2 into first), unlike the
     * three-argument constructor; z is not read.
     */
    public MultiTypeBridge(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.first = obj2;
        this.second = obj;
    }

    /**
     * Skips the header when the value is null, so a missing settings value leaves the header out
     * instead of sending it empty.
     */
    public static void putHeader(http.HeaderRequest request, String str, String str2) {
        if (str2 != null) {
            ((HashMap) request.headers).put(str, str2);
        }
    }

    /**
     * Every read and write of the last-used time must go through this one preference file, opened
     * with mode 0 (private to the app).
     */
    public static final SharedPreferences getAppSetIdPrefs(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * commit() writes synchronously and returns false when the write fails; that case becomes a
     * StorageException so callers know the time was not saved.
     */
    public static final void updateLastUsedTime(Context context) throws StorageException {
        SharedPreferences sharedPrefs = getAppSetIdPrefs(context);
        long currentTimeMillis = System.currentTimeMillis();
        if (!sharedPrefs.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
            String packageName = String.valueOf(context.getPackageName());
            if (packageName.length() != 0) {
                "Failed to store app set ID last used time for App ".concat(packageName);
            }
            throw new StorageException("Failed to store the app set ID last used time.");
        }
    }

    /**
     * Sets fixed client headers, then device and OS values from params; putHeader drops any that
     * are null. The installation id is looked up at call time, so params.installIdProvider must be
     * an InstallIdManager.
     */
    public static void applyHeaders(http.HeaderRequest request, settings.SettingsParams params) {
        putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", params.googleAppId);
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.0.2");
        putHeader(request, "Accept", "application/json");
        putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", params.deviceModel);
        putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", params.osBuildVersion);
        putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", params.osDisplayVersion);
        putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", ((InstallIdManager) params.installIdProvider).getInstallIds().crashlyticsInstallId);
    }

    /**
     * build_version, display_version and source are put unconditionally, with source turned into
     * decimal text. instance is added only for a non-empty id, so an empty or null id gives a
     * three-entry map.
     */
    public static HashMap buildQueryParams(settings.SettingsParams params) {
        HashMap hashMap = new HashMap();
        hashMap.put("build_version", params.buildVersion);
        hashMap.put("display_version", params.displayVersion);
        hashMap.put("source", Integer.toString(params.source));
        String str = params.instanceId;
        if (!TextUtils.isEmpty(str)) {
            hashMap.put("instance", str);
        }
        return hashMap;
    }

    /**
     * Stores the slots in argument order; the kind-27 wrappers made by derive and copy use this
     * form.
     */
    public MultiTypeBridge(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Kind 7 leaves both slots null, and kind 15 gets an empty HashMap that getUnmodifiableMap
     * later snapshots. Any other kind gets a 512-byte ByteArrayOutputStream in first and a
     * DataOutputStream over it in second, so bytes written through second collect in first.
     */
    public MultiTypeBridge(int i) {
        this.kind = i;
        switch (i) {
            case 7:
                return;
            case 15:
                this.first = new HashMap();
                return;
            default:
                ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
                this.first = stream;
                this.second = new DataOutputStream(stream);
                return;
        }
    }

    /**
     * Kind 1 reads program association entries for extractor; first is a 4-byte scratch bit array
     * that parseTsPacket refills for each 4-byte entry.
     */
    public MultiTypeBridge(TsStreamExtractor extractor) {
        this.kind = 1;
        this.second = extractor;
        this.first = new ParsableBitArray(new byte[4], 4, 5, (byte) 0);
    }

    /**
     * Kind 0: second is the single-thread executor used by fetchId. A separate scheduled executor
     * runs task 16 straight away and then at a fixed rate; it is not kept in a field.
     */
    public MultiTypeBridge(Context context) {
        this.kind = 0;
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
        this.second = Executors.newSingleThreadExecutor();
        this.first = context;
        // refreshes once a day
        service.scheduleAtFixedRate(new support.ScheduledRunnable(this, 16), 0, 86400, TimeUnit.SECONDS);
    }

    /**
     * Kind 10: first is a ConcurrentHashMap that putIfValid fills, and start posts work to the
     * executor of t90Var.
     */
    public MultiTypeBridge(t90 t90Var) {
        this.kind = 10;
        this.second = t90Var;
        this.first = new ConcurrentHashMap();
    }

    /**
     * Kind 4: the TrackOutput array has one slot per caption format. It holds nulls until
     * initCaptionTracks fills it, and onCaptionData writes into it.
     */
    public MultiTypeBridge(List list) {
        this.kind = 4;
        this.first = list;
        this.second = new TrackOutput[list.size()];
    }

    /**
     * Kind 25 keeps the source in first and, in second, a wrapper built around the same source
     * with argument 3.
     */
    public MultiTypeBridge(content.ContentSource source) {
        this.kind = 25;
        this.first = source;
        this.second = new wrap.SourceWrapper(source, 3);
    }

    /**
     * Kind 20: the same LinkedHashSet goes into first and into the RealtimeConnection, so entries
     * added by the connection are visible to flushPending.
     */
    public MultiTypeBridge(platform.AppHandle app, installations.InstallationsClient installations, realtime.FetchHandler fetchHandler, realtime.CacheClient cacheClient, Context context, realtime.MetadataClient metadataClient, ScheduledExecutorService scheduledExecutorService) {
        this.kind = 20;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.first = linkedHashSet;
        this.second = new RealtimeConnection(app, installations, fetchHandler, cacheClient, context, linkedHashSet, metadataClient, scheduledExecutorService);
    }

    /**
     * Kind 26 throws IllegalArgumentException for a null url before storing anything.
     */
    public MultiTypeBridge(String str, CompositeCallbacks compositeCallbacks) {
        this.kind = 26;
        if (str == null) {
            throw new IllegalArgumentException("url must not be null.");
        }
        this.second = compositeCallbacks;
        this.first = str;
    }

    /**
     * Kind 28: second is one a6_2 reused by findMatchingChild and isViewMatching, which overwrite
     * its fields on every check. Because of this shared scratch object, an instance cannot be used
     * from two threads at once.
     */
    public MultiTypeBridge(BoundsCallback callback) {
        this.kind = 28;
        this.first = callback;
        a6_2 flags = new a6_2();
        flags.a = 0;
        this.second = flags;
    }

    /**
     * Kind 24 built from parallel lists, copied index by index into an int array and a float array
     * of the same size. arrayList2 must be at least as long as arrayList or get throws; any extra
     * entries in it are ignored.
     */
    public MultiTypeBridge(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 24;
        int size = arrayList.size();
        this.first = new int[size];
        this.second = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.first)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) this.second)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    /**
     * Same result as the list form with lists [i, i2] and [0f, 1f].
     */
    public MultiTypeBridge(int i, int i2) {
        this.kind = 24;
        this.first = new int[]{i, i2};
        this.second = new float[]{0.0f, 1.0f};
    }

    /**
     * Three entries with the middle one at 0.5, evenly spaced between 0 and 1.
     */
    public MultiTypeBridge(int i, int i2, int i3) {
        this.kind = 24;
        this.first = new int[]{i, i2, i3};
        this.second = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * Kind 29 keeps only the adapter, in second; first stays null.
     */
    public MultiTypeBridge(ShortcutsAdapter adapter) {
        this.kind = 29;
        this.second = adapter;
    }

    /**
     * Connects with delay argument 0 only when the shared set holds at least one entry; the
     * instance lock keeps the test and the connect together.
     */
    public synchronized void flushPending() {
        if (!((LinkedHashSet) this.first).isEmpty()) {
            ((RealtimeConnection) this.second).connect(0L);
        }
    }

    /**
     * Delegates to the manager in first, then wraps the result in a new kind-27 bridge that
     * carries the same list from second, so the list survives each derivation.
     */
    @Override
    public ResponseParser derive(MultivariantPlaylist playlist, MediaPlaylist mediaPlaylist) {
        ResponseParser parser = ((DrmSessionManager) this.first).derive(playlist, mediaPlaylist);
        return new MultiTypeBridge(parser, 27, (List) this.second);
    }

    /**
     * Walks child indices from i toward i2 (i2 itself is not visited), stepping +1 or -1 by
     * direction. For each child it loads parent and child bounds into the scratch object. It tests
     * flag set i3 first and returns that child at once on a match; otherwise it remembers the
     * latest child matching i4. A zero flag set skips that test. Example: i=0, i2=3 checks
     * children 0, 1 and 2; if none match i3 and children 1 and 2 match i4, child 2 is returned.
     */
    public View findMatchingChild(int i, int i2, int i3, int i4) {
        BoundsCallback callback = (BoundsCallback) this.first;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int step = i2 > i ? 1 : -1;
        View view = null;
        while (i != i2) {
            View child = callback.getChildAt(i);
            int childStart = callback.getChildStart(child);
            int childEnd = callback.getChildEnd(child);
            a6_2 flags = (a6_2) this.second;
            flags.b = parentStart;
            flags.c = parentEnd;
            flags.d = childStart;
            flags.e = childEnd;
            if (i3 != 0) {
                flags.a = i3;
                if (flags.a()) {
                    return child;
                }
            }
            if (i4 != 0) {
                flags.a = i4;
                if (flags.a()) {
                    view = child;
                }
            }
            i += step;
        }
        return view;
    }

    /**
     * Accepts only status codes 200 to 203; any other code returns null without reading the body.
     * An invalid JSON body also returns null, because the exception is swallowed while jSONObject
     * is still null.
     */
    public JSONObject parseJsonResponse(MessageData response) {
        JSONObject jSONObject = null;
        Log.isLoggable("FirebaseCrashlytics", 2);
        int code = response.code;
        String body = response.body;
        if (code != 200 && code != 201 && code != 202 && code != 203) {
            return null;
        }
        try {
            jSONObject = new JSONObject(body);
            return jSONObject;
        } catch (Exception unused) {
            return jSONObject;
        }
    }

    /**
     * Same bounds loading as findMatchingChild, but for a single view tested against the fixed
     * flag set 24579.
     */
    public boolean isViewMatching(View view) {
        BoundsCallback callback = (BoundsCallback) this.first;
        int parentStart = callback.getParentStart();
        int parentEnd = callback.getParentEnd();
        int childStart = callback.getChildStart(view);
        int childEnd = callback.getChildEnd(view);
        a6_2 flags = (a6_2) this.second;
        flags.b = parentStart;
        flags.c = parentEnd;
        flags.d = childStart;
        flags.e = childEnd;
        flags.a = 24579;
        return flags.a();
    }

    /**
     * Builds an unmodifiable copy of the map in first on the first call and caches it in second.
     * Every later call returns that cached copy, so changes made to first afterwards are not seen.
     */
    public synchronized Map getUnmodifiableMap() {
        if (((Map) this.second) == null) {
            HashMap map = (HashMap) this.first;
            this.second = Collections.unmodifiableMap(new HashMap(map));
        }
        return (Map) this.second;
    }

    /**
     * Needs at least 9 readable bytes before reading three header fields. Only the exact triple
     * 434, 1195456820 and 3 passes the rest to the caption outputs; any other payload is dropped
     * without error.
     */
    public void onCaptionData(long j, ParsableByteArray data) {
        if (data.n() >= 9) {
            int countryCode = data.q();
            int userIdentifier = data.q();
            int userDataType = data.v();
            if (countryCode == 434 && userIdentifier == 1195456820 && userDataType == 3) {
                i81.consumeCcData(j, data, (TrackOutput[]) this.second);
            }
        }
    }

    /**
     * Shares the instance monitor with flushPending and getUnmodifiableMap.
     */
    public synchronized String getStringValue() {
        return (String) this.second;
    }

    /**
     * For each format in first: generates a fresh track id, opens an output of type 3, and checks
     * through e1_2.checkArgument that the MIME type is CEA-608 or CEA-708. It then builds a new
     * Format that takes the generated format id and copies only selected fields. Each output is
     * stored at the same index in second, which is where onCaptionData writes.
     */
    public void initCaptionTracks(ExtractorOutput extractorOutput, TrackIdSource trackIds) {
        int i = 0;
        while (true) {
            TrackOutput[] outputs = (TrackOutput[]) this.second;
            if (i < outputs.length) {
                trackIds.generateNewId();
                trackIds.checkInitialized();
                TrackOutput output = extractorOutput.t(trackIds.trackId, 3);
                Format format = (Format) ((List) this.first).get(i);
                String str = format.m;
                e1_2.checkArgument("Invalid closed caption MIME type provided: ".concat(String.valueOf(str)), "application/cea-608".equals(str) || "application/cea-708".equals(str));
                FormatBuilder builder = new FormatBuilder();
                trackIds.checkInitialized();
                builder.a = trackIds.formatId;
                builder.setSampleMimeType(str);
                builder.e = format.e;
                builder.d = format.d;
                builder.D = format.E;
                builder.n = format.o;
                output.b(new Format(builder));
                outputs[i] = output;
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Drops the pair when key or value is null or empty, so the map never stores blanks;
     * ConcurrentHashMap would also throw on a null.
     */
    public void putIfValid(String str, String str2) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            ((ConcurrentHashMap) this.first).put(str, str2);
        }
    }

    /**
     * Posts task 0 for this instance to the executor of the object in second and returns without
     * waiting.
     */
    public void start() {
        ((t90) this.second).executor.execute(new r90(this, 0));
    }

    /**
     * Turns the suspension into a failure: the callback in first receives a RuntimeException whose
     * message joins the prefix and the cause code.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        gt callback = (gt) this.first;
        RuntimeException runtimeException = new RuntimeException(SettingValues.concat(cause, "onConnectionSuspended: "));
        callback.b(runtimeException);
    }

    /**
     * Passes the connected service to the callback in first. A DeadObjectException, raised when
     * the remote process has died, goes to the same callback's failure method instead.
     */
    @Override
    public void onConnected() {
        try {
            gt callback = (gt) this.first;
            adclient.ServiceConnector connector = (adclient.ServiceConnector) this.second;
            wd_2 service = (wd_2) connector.service;
            callback.a((yk_2) service.t());
        } catch (DeadObjectException e) {
            ((gt) this.first).b(e);
        }
    }

    @Override
    public JSONObject a_5() {
        return ((w60) this.first).o();
    }

    /**
     * Stores the adapter in second before notifying the listener, so the adapter is already set
     * when onAdLoaded runs. A RemoteException from the listener is only logged, and a new wrapper
     * around the listener is returned either way.
     */
    @Override
    public Object wrapAdapter(Object obj) {
        MediationAdapterListener callback = (MediationAdapterListener) this.first;
        MediationAdapter adapter = (MediationAdapter) obj;
        try {
            ((nn_2) this.second).B = adapter;
            callback.onAdLoaded();
        }
        catch (RemoteException unused) {
            AdLogger.error();
        }
        return new pr((MediationAdapterListener) this.first);
    }

    /**
     * Builds a replacement shortcut from str and str2 with a default icon, at the old shortcut's
     * position. Under the storage lock, the old entry is removed only if still present, which
     * posts a change event and notifies. The replacement is added after the lock is released, then
     * a favicon load for str2 starts on the network executor with this bridge as callback.
     */
    @Override
    public void cacheBitmap(String str, String str2) {
        shortcut.ShortcutRepository repository = shortcut.Shortcuts.getInstance();
        model.Shortcut current = (model.Shortcut) this.first;
        int position = current.position;
        Bitmap bitmap = model.Shortcut.createDefaultIcon(str, str2);
        model.Shortcut updated = new model.Shortcut(str, str2, "", bitmap, position);
        model.Shortcut previous = (model.Shortcut) this.first;
        synchronized (storage.StorageLock.lock) {
            if (((ArrayList) repository.store.items).contains(previous)) {
                ((ArrayList) repository.store.items).remove(previous);
                repository.eventBus.post(new store.ShortcutChange(previous.copy(), 0));
                repository.notifyChanged();
            }
        }
        repository.add(updated);
        new favicon.FaviconLoadTask(str2, this, null).executeOnExecutor(threading.AppExecutors.network, new Void[0]);
    }

    /**
     * The first byte must be 0 and the next must have its top bit set, or the packet is ignored.
     * After 6 skipped bytes, each 4-byte entry gives a 16-bit program number, 3 skipped bits and a
     * 13-bit value. Program 0 skips those 13 bits; any other program creates one PMT reader per
     * new PID and counts it in remainingPmts. Example: 12 bytes left gives 3 entries, and bytes
     * past a multiple of 4 are not read. Unless the extractor's mode is 2, the reader at PID 0 is
     * then removed.
     */
    @Override
    public void parseTsPacket(mediautil.ByteReader reader) {
        if (reader.readUnsignedByte() != 0 || (reader.readUnsignedByte() & 128) == 0) {
            return;
        }
        reader.skipBytes(6);
        int a = reader.bytesLeft();
        int count = a / 4;
        int i2 = 0;
        while (true) {
            TsStreamExtractor extractor = (TsStreamExtractor) this.second;
            if (i2 < count) {
                ParsableBitArray bits = (ParsableBitArray) this.first;
                reader.readBytes(bits.b, 0, 4);
                bits.p(0);
                int programNumber = bits.i(16);
                bits.s(3);
                if (programNumber == 0) {
                    bits.s(13);
                } else {
                    int pid = bits.i(13);
                    if (extractor.readers.get(pid) == null) {
                        SparseArray readers = extractor.readers;
                        PmtReader pmtReader = new PmtReader();
                        pmtReader.extractor = extractor;
                        byte[] bytes = new byte[5];
                        pmtReader.sectionData = new ParsableBitArray(bytes, 5, 5, (byte) 0);
                        pmtReader.trackOutputs = new SparseArray<>();
                        pmtReader.trackIdToPid = new SparseIntArray();
                        pmtReader.pid = pid;
                        readers.put(pid, new SectionReader(pmtReader));
                        extractor.remainingPmts++;
                    }
                }
                i2++;
            } else {
                if (extractor.mode != 2) {
                    extractor.readers.remove(0);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Looks up the shortcut by url and sets its icon while holding the storage lock; an unknown
     * url is ignored, and source is not read.
     */
    @Override
    public void putBitmapInCache(String str, Bitmap bitmap, model.IconSource source) {
        shortcut.ShortcutRepository repository = shortcut.Shortcuts.getInstance();
        synchronized (storage.StorageLock.lock) {
            model.Shortcut found = repository.store.findByUrl(str);
            if (found == null) {
                return;
            }
            repository.setIcon(found, bitmap);
        }
    }

    /**
     * Clicks the view in second only if the asset map has a non-null value for at least one key of
     * l60.J. The first hit ends the scan, so onClick runs at most once; a null map does nothing.
     */
    @Override
    public void f() {
        ImmutableList keys = l60.J;
        w60 adView = (w60) this.first;
        Map assets = adView.p();
        if (assets == null) {
            return;
        }
        int size = keys.size;
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = assets.get((String) keys.get(i2));
            if (obj != null) {
                adView.onClick((ViewGroup) this.second);
                return;
            }
        }
    }

    @Override
    public void onDataRead(mediautil.TimestampAdjuster adjuster, OutputSink output, TrackIdSource trackIds) {
    }

    @Override
    public JSONObject h_4() {
        return ((w60) this.first).q();
    }

    /**
     * Computes a cap i4: the smallest width*height among formats big enough to fill the viewport.
     * When the viewport width or height is Integer.MAX_VALUE, no cap is set. Formats without a
     * positive width and height are skipped when computing the cap.
     */
    @Override
    public ImmutableList i(int i, TrackGroup group, int[] iArr) {
        int trackSupport = ((int[]) this.second)[i];
        TrackSelectionParameters params = (TrackSelectionParameters) this.first;
        int maxWidth = params.viewportWidth;
        int i4 = Integer.MAX_VALUE;
        if (maxWidth != Integer.MAX_VALUE) {
            int maxHeight = params.viewportHeight;
            if (maxHeight != Integer.MAX_VALUE) {
                i4 = Integer.MAX_VALUE;
                for (int i7 = 0; i7 < group.a; i7++) {
                    Format format = group.d[i7];
                    int width = format.r;
                    if (width > 0) {
                        int height = format.s;
                        if (height > 0) {
                            int viewportHeight;
                            int viewportWidth;
                            // swap the viewport when the orientation may change and differs from the video
                            if (params.viewportOrientationMayChange && (width <= height ? 0 : 1) != (maxWidth <= maxHeight ? 0 : 1)) {
                                viewportHeight = maxWidth;
                                viewportWidth = maxHeight;
                            } else {
                                viewportWidth = maxWidth;
                                viewportHeight = maxHeight;
                            }
                            // Fits the viewport to the video's aspect ratio, rounding up. Example:
                            // a 1920x1080 video in a 1280x720 viewport gives 1382400 for both
                            // products, so the point is (1280, 1384319/1920 = 720).
                            int scaledByHeight = width * viewportHeight;
                            int scaledByWidth = height * viewportWidth;
                            Point point;
                            if (scaledByHeight >= scaledByWidth) {
                                point = new Point(viewportWidth, (scaledByWidth + width - 1) / width);
                            } else {
                                point = new Point((scaledByHeight + height - 1) / height, viewportHeight);
                            }
                            int formatWidth = format.r;
                            int pixels = formatWidth * height;
                            // The 0.98 factor lets slightly smaller formats count as filling; for
                            // the example, the limits are 1254 by 705.
                            if (formatWidth >= ((int) (point.x * 0.98f)) && height >= ((int) (point.y * 0.98f)) && pixels < i4) {
                                i4 = pixels;
                            }
                        }
                    }
                }
            }
        } else {
            i4 = Integer.MAX_VALUE;
        }
        Object[] objArr = new Object[4];
        int i14 = 0;
        int i15 = 0;
        while (i14 < group.a) {
            int a = group.d[i14].a();
            // With no cap every track passes. Otherwise a format passes only if its a() value is
            // known (not -1) and not above the cap.
            boolean withinSize = i4 == Integer.MAX_VALUE || (a != -1 && a <= i4);
            int i16 = iArr[i14];
            VideoTrackInfo info = new VideoTrackInfo(i, group, i14, params, i16, withinSize);
            int i17 = i15 + 1;
            int length = objArr.length;
            // The array starts with 4 slots and grows through iv0.expandedCapacity only when full. Only the first
            // i15 entries are passed on.
            if (length < i17) {
                objArr = Arrays.copyOf(objArr, iv0.expandedCapacity(length, i17));
            }
            objArr[i15] = info;
            i14++;
            i15 = i17;
        }
        return pv0.asImmutableList(i15, objArr);
    }

    /**
     * Kind 8 takes obj as a String result, builds an object with the loader's fields and passes it
     * to the loader's listener. Any other kind takes obj as a file descriptor and sends it to the
     * service in first, using t4 or N depending on flag S1. A RemoteException is only logged.
     */
    @Override
    public void j(Object obj) {
        switch (this.kind) {
            case 8:
                String result = (String) obj;
                ly loader = (ly) this.second;
                tn0 listener = loader.B;
                List list = loader.f();
                listener.a(loader.A.b(loader.y, loader.z, false, (String) this.first, result, list));
                return;
            default:
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor) obj;
                boolean booleanValue = ((Boolean) FlagStore.instance.flags.read(AdFlags.S1)).booleanValue();
                hq service = (hq) this.first;
                try {
                    if (booleanValue) {
                        service.t4(descriptor, (jq) this.second);
                        return;
                    }
                    service.N(descriptor);
                } catch (RemoteException unused) {
                    Logger.error();
                }
                return;
        }
    }

    @Override
    public void refreshDrawer() {
        ((MainMenuDrawerAdapter) this.second).refreshBuyProViews();
    }

    /**
     * Kind 13 forwards two fields of the event in first plus the throwable in second to the
     * tracker; any other kind passes both slots as they are.
     */
    @Override
    public void l_3(Object tracker) {
        switch (this.kind) {
            case 13:
                so0 event = (so0) this.first;
                ((yo0) tracker).f((uo0) event.u, event.v, (Throwable) this.second);
                return;
            default:
                ((tf1) tracker).j((sf1) this.first, (ij1) this.second);
                return;
        }
    }

    /**
     * Parses with the parser in first, then filters by the list in second only when that list is
     * non-null and non-empty. The parse result must be a StreamFilterable or the cast fails.
     */
    @Override
    public Object openWithHeaders(Uri uri, upstream.SourceStream stream) throws IOException {
        manifest.StreamFilterable result = (manifest.StreamFilterable) ((ResponseParser) this.first).openWithHeaders(uri, stream);
        List list = (List) this.second;
        return (list == null || list.isEmpty()) ? result : (manifest.StreamFilterable) result.filter(list);
    }

    /**
     * Returns the task at once. The runnable, holding source, runs later on the single-thread
     * executor from the Context constructor, so submissions run one at a time in order.
     */
    @Override
    public TaskResult fetchId() {
        tasks.ResultSource source = new tasks.ResultSource();
        TaskRunnable runnable = new TaskRunnable(this, 0, source);
        ((ExecutorService) this.second).execute(runnable);
        return source.task;
    }

    @Override
    public void o(String str, int i, String orientation, boolean z) {
        ov overlay = (ov) this.second;
        overlay.s1();
        overlay.M().N();
    }

    /**
     * If the stream in second holds an IOException, the bitmap (when non-null) goes back to the
     * pool and the exception is rethrown unchecked through sneakyThrow. With no stored exception,
     * the method returns normally and the bitmap stays with the caller.
     */
    @Override
    public void finishLoading(Bitmap bitmap, bitmap.BitmapPool pool) {
        try {
            IOException iOException = ((stream.ErrorCapturingStream) this.second).exception;
            if (iOException != null) {
                if (bitmap != null) {
                    pool.put(bitmap);
                }
                throw iOException;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Raises markLimit to the full current buffer length.
     */
    @Override
    public void resetPosition() {
        BufferedImageStream bufferedStream = (BufferedImageStream) this.first;
        synchronized (bufferedStream) { // 获取对象的一个监视器（monitor）,必须等待直到确定当前线程已经成为监视器的所有者才继续执行.进入该监视器的任何其他线程都无法执行，直到当前线程退出该监视器。
            bufferedStream.markLimit = bufferedStream.buffer.length;
        }
    }

    @Override
    public boolean isReady() {
        return ((MainMenuController) ((EventDispatcher) this.first).delegate).activity.isStartDrawerOpen();
    }

    /**
     * Stores value under the key in second into the state in first and returns that same state
     * object.
     */
    @Override
    public TabState bind(com.google.android.gms.internal.measurement.ScriptValue value) {
        String str = (String) this.second;
        TabState state = (TabState) this.first;
        state.put(str, value);
        return state;
    }

    /**
     * Logs the adapter class name with code, message and domain, then reports to the listener
     * three times, in order: parcel form, code with message, code alone. A RemoteException stops
     * the remaining calls and is only logged.
     */
    @Override
    public void onMediationFailed(ads.AdErrorInfo error) {
        MediationAdapterListener callback = (MediationAdapterListener) this.first;
        try {
            String canonicalName = ((nn_2) this.second).adapter.getClass().getCanonicalName();
            int i = error.code;
            String str = error.message;
            AdLogger.debug(canonicalName + "failed to load mediation ad: ErrorCode = " + i + ". ErrorMessage = " + str + ". ErrorDomain = " + error.domain);
            callback.onAdFailedToLoadWithError(error.toParcel());
            callback.onAdFailedToLoadWithMessage(i, str);
            callback.onAdFailedToLoad(i);
        } catch (RemoteException unused) {
            AdLogger.error();
        }
    }

    /**
     * The future passed in is ignored; the source in second is removed under the pending set's
     * lock, so removal cannot race with other code that holds that lock.
     */
    @Override
    public void removeFuture(TaskResult future) {
        nt0 pending = (nt0) this.first;
        tasks.ResultSource source = (tasks.ResultSource) this.second;
        synchronized (pending.lock) {
            pending.futures.remove(source);
        }
    }

    /**
     * Kind 8 reports like j but with a null result. Any other kind sends the service an error
     * report: the message is the throwable's own, or the status message when that is null or
     * empty, along with the status code.
     */
    @Override
    public void w(Throwable th) {
        switch (this.kind) {
            case 8:
                ly loader = (ly) this.second;
                tn0 listener = loader.B;
                List list = loader.f();
                gn0 config = loader.z;
                listener.a(loader.A.b(loader.y, config, false, (String) this.first, null, list));
                return;
            default:
                try {
                    hq service = (hq) this.first;
                    ErrorStatus status = e1_2.errorStatusOf(th);
                    String message = a1_2.isNullOrEmpty(th.getMessage()) ? status.message : th.getMessage();
                    service.b0(new adlog.ErrorReport(message, status.code));
                } catch (RemoteException unused) {
                    Logger.error();
                }
                return;
        }
    }

    /**
     * Same wrapping as derive: copies the inner manager and keeps the list from second.
     */
    @Override
    public ResponseParser copy() {
        ResponseParser parser = ((DrmSessionManager) this.first).copy();
        return new MultiTypeBridge(parser, 27, (List) this.second);
    }

    @Override
    public void y(MotionEvent motionEvent) {
        w60 adView = (w60) this.first;
        adView.onTouch(null, motionEvent);
    }

    /**
     * Submits a kind-12 BackgroundCall carrying the value to the controller's background worker
     * and returns its task without waiting.
     */
    @Override
    public TaskResult scheduleBoolean(Object obj) {
        Boolean value = (Boolean) obj;
        return ((crash.CrashController) this.second).backgroundWorker.submit(new BackgroundCall(this, 12, value));
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged,
        // checked or not. The declared RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
