/*
 * Bundles many unrelated callback and helper roles in one class. The int kind chosen at
 * construction picks the role, and target holds the object each role casts and forwards to. Some
 * methods branch on kind: 24 for a platform Activity action bar versus an app-compat delegate, 15
 * for an inset layout, 16 for a Callable, and 17 for playlist validation. Most others cast target
 * to the one type they expect, so calling a method meant for another role throws
 * ClassCastException. Static helpers build instances: validatePlaylist collects HLS playlist
 * problems, and of decodes a one-character consent code.
 */
package app.work;

import measurement.MeasurementCore;
import app.session.EventManager;
import measurement.EventRecorder;
import app.session.ConfigListener;
import app.session.MeasurementService;
import measurement.EventInterceptor;
import measurement.ConsentState;
import measurement.ConsentCodes;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.t_2;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.WorkDatabase;

import app.tasks.AppContext;

import com.google.android.gms.internal.ads.f50;
import com.google.android.material.appbar.AppBarLayout;

import audio.SoundRenderer;

import hls.ParseSettings;
import hls.PlaylistProblem;

import hlsmodel.StartPoint;
import hlsmodel.VariantStream;

import appbar.CompatDelegate;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;

import valnonix.apps.avd.R;

import mediasource.TrackGroups;
import mediasource.LoadCallback;
import mediasource.Loadable;

import widgets.MenuItemClickListener;

import viewsupport.ViewFlags;
import viewsupport.InsetsListener;
import viewsupport.ConsentFlag;

import u1.TrackGroup;

public final class TaggedHolder
        implements ConfigListener, EventInterceptor, player.PlaybackControl, imaging.ByteReader, oc.Provider,
                   InsetsListener, asynctasks.ResultContinuation, app.main.FragmentHost, callbacks.Callback,
                   appbar.DrawerToggleHost, MenuItemClickListener, LoadCallback {

    // Selects which of the implemented roles this instance plays.
    public final int kind;
    /**
     * The object that every role method casts to its own expected type. The int-only constructor
     * leaves it null for every kind except 10.
     */
    public Object target;

    /**
     * General constructor. The owner passed in must match the type that the methods for this kind
     * cast target to.
     */
    public TaggedHolder(Object owner, int kind) {
        this.kind = kind;
        this.target = owner;
    }

    /**
     * Only a string of exactly one character is decoded; null, empty or longer input yields
     * UNINITIALIZED. For example, "12" is not decoded, while "1" goes through
     * ConsentCodes.fromChar('1'). The result is always wrapped with kind 3.
     */
    public static TaggedHolder of(String encoding) {
        ConsentState value;
        if (TextUtils.isEmpty(encoding) || encoding.length() > 1) {
            value = ConsentState.UNINITIALIZED;
        } else {
            value = ConsentCodes.fromChar(encoding.charAt(0));
        }
        return new TaggedHolder(value, 3);
    }

    /**
     * Checks a parsed playlist against structural rules and records every problem found, not just
     * the first. Because problems are gathered in a set, a problem repeated across several entries
     * appears only once. The set goes to the kind 17 constructor, whose toString reports valid
     * when the set is empty.
     */
    public static TaggedHolder validatePlaylist(hlsmodel.ParsedPlaylist playlist, ParseSettings config) {
        HashSet errors = new HashSet();
        // A compatibility version of 0 or below is reported.
        if (playlist.compatibilityVersion < 1) {
            errors.add(PlaylistProblem.COMPATIBILITY_TOO_LOW);
        }
        // A playlist must carry exactly one of master and media. Having neither and having both
        // are reported as two different problems.
        if (playlist.hasMaster() || playlist.hasMedia()) {
            if (playlist.hasMaster() && playlist.hasMedia()) {
                errors.add(PlaylistProblem.BOTH_MASTER_AND_MEDIA);
            }
        } else {
            errors.add(PlaylistProblem.NO_MASTER_OR_MEDIA);
        }
        // The extended flag is read once. It governs the master check below and, for media, the
        // start-offset and track-info checks.
        boolean extended = playlist.extended;
        if (playlist.hasMaster()) {
            if (!extended) {
                errors.add(PlaylistProblem.MASTER_NOT_EXTENDED);
            }
            hlsmodel.MasterList master = playlist.masterPlaylist;
            for (hlsmodel.VariantEntry variant : (List<hlsmodel.VariantEntry>) master.variants) {
                String url = variant.uri;
                if (url == null || url.isEmpty()) {
                    errors.add(PlaylistProblem.PLAYLIST_DATA_WITHOUT_URI);
                }
                VariantStream streamInfo = variant.streamInfo;
                // A bandwidth of exactly -1 is reported as missing. An average bandwidth of -1
                // passes, while -2 or lower is reported as invalid.
                if (streamInfo.bandwidth == -1) {
                    errors.add(PlaylistProblem.STREAM_INFO_WITH_NO_BANDWIDTH);
                }
                if (streamInfo.averageBandwidth < -1) {
                    errors.add(PlaylistProblem.STREAM_INFO_WITH_INVALID_AVERAGE_BANDWIDTH);
                }
            }
            for (hlsmodel.IFrameEntry iframe : (List<hlsmodel.IFrameEntry>) master.iFrames) {
                String url = iframe.uri;
                if (url == null || url.isEmpty()) {
                    errors.add(PlaylistProblem.I_FRAME_STREAM_WITHOUT_URI);
                }
                if (iframe.bandwidth == -1) {
                    errors.add(PlaylistProblem.I_FRAME_STREAM_WITH_NO_BANDWIDTH);
                }
                if (iframe.averageBandwidth < -1) {
                    errors.add(PlaylistProblem.I_FRAME_STREAM_WITH_INVALID_AVERAGE_BANDWIDTH);
                }
            }
            for (hlsmodel.MediaEntry media : (List<hlsmodel.MediaEntry>) master.renditions) {
                if (media.type == null) {
                    errors.add(PlaylistProblem.MEDIA_DATA_WITHOUT_TYPE);
                }
                if (media.groupId == null) {
                    errors.add(PlaylistProblem.MEDIA_DATA_WITHOUT_GROUP_ID);
                }
                if (media.name == null) {
                    errors.add(PlaylistProblem.MEDIA_DATA_WITHOUT_NAME);
                }
                // A closed-caption rendition must have no URI and must have an in-stream id. A
                // rendition of any other type must not have an in-stream id.
                hlsmodel.MediaKind type = hlsmodel.MediaKind.CLOSED_CAPTIONS;
                String instreamId = media.inStreamId;
                if (media.type == type) {
                    if (media.hasUri()) {
                        errors.add(PlaylistProblem.CLOSE_CAPTIONS_WITH_URI);
                    }
                    if (instreamId == null) {
                        errors.add(PlaylistProblem.CLOSE_CAPTIONS_WITHOUT_IN_STREAM_ID);
                    }
                } else if (media.type != type && instreamId != null) {
                    errors.add(PlaylistProblem.IN_STREAM_ID_WITHOUT_CLOSE_CAPTIONS);
                }
                // A default rendition must also be auto-select, and only subtitle renditions may
                // be forced.
                if (media.isDefault && !media.autoSelect) {
                    errors.add(PlaylistProblem.DEFAULT_WITHOUT_AUTO_SELECT);
                }
                if (media.type != hlsmodel.MediaKind.SUBTITLES && media.forced) {
                    errors.add(PlaylistProblem.FORCED_WITHOUT_SUBTITLES);
                }
            }
        }
        if (playlist.hasMedia()) {
            hlsmodel.SegmentList mediaPlaylist = playlist.mediaPlaylist;
            if (extended) {
                StartPoint start = mediaPlaylist.startData;
                // A start tag whose time offset is NaN counts as lacking an offset. This is
                // checked only for extended playlists.
                if (start != null && Float.isNaN(start.timeOffset)) {
                    errors.add(PlaylistProblem.START_DATA_WITHOUT_TIME_OFFSET);
                }
            }
            for (hlsmodel.SegmentEntry track : (List<hlsmodel.SegmentEntry>) mediaPlaylist.tracks) {
                String url = track.uri;
                if (url == null || url.isEmpty()) {
                    errors.add(PlaylistProblem.TRACK_DATA_WITHOUT_URI);
                }
                hlsmodel.SegmentInfo trackInfo = track.info;
                // Missing track info is a problem only in extended playlists. A negative duration
                // is a problem unless the parse settings allow it.
                if (extended && trackInfo == null) {
                    errors.add(PlaylistProblem.EXTENDED_TRACK_DATA_WITHOUT_TRACK_INFO);
                }
                hlsmodel.KeyInfo encryption = track.encryption;
                if (encryption != null && encryption.method == null) {
                    errors.add(PlaylistProblem.ENCRYPTION_DATA_WITHOUT_METHOD);
                }
                if (trackInfo != null && !config.allowNegativeDuration && trackInfo.duration < 0.0f) {
                    errors.add(PlaylistProblem.TRACK_INFO_WITH_NEGATIVE_DURATION);
                }
            }
        }
        return new TaggedHolder(errors);
    }

    /**
     * Called once per wrapper as that wrapper finishes preparing. pendingPrepareCount holds the
     * number still outstanding, so only the call that brings it to zero or below merges the
     * results. For example, with 3 wrappers the first two calls return early at counts 2 and 1,
     * and the third call builds the combined TrackGroups.
     */
    public void finishLoading() {
        streaming.StreamPeriod loader = (streaming.StreamPeriod) this.target;
        int remaining = loader.pendingPrepareCount - 1;
        loader.pendingPrepareCount = remaining;
        if (remaining > 0) {
            return;
        }
        // The first pass only sizes the array. Groups are then concatenated in wrapper order, so a
        // wrapper with 2 groups followed by one with 3 fills indices 0–1 and then 2–4.
        streaming.StreamWrapper[] sources = loader.wrappers;
        int total = 0;
        for (streaming.StreamWrapper source : sources) {
            source.ensurePrepared();
            total += source.trackGroups.length;
        }
        TrackGroup[] groups = new TrackGroup[total];
        int index = 0;
        streaming.StreamWrapper[] sourcesWithData = loader.wrappers;
        for (streaming.StreamWrapper source : sourcesWithData) {
            source.ensurePrepared();
            int trackCount = source.trackGroups.length;
            for (int track = 0; track < trackCount; track++) {
                source.ensurePrepared();
                groups[index++] = source.trackGroups.get(track);
            }
        }
        loader.trackGroups = new TrackGroups(groups);
        // The callback runs only after trackGroups is assigned, so it can read the merged groups.
        loader.callback.onPrepared(loader);
    }

    /**
     * Maps logType to an ordinal and then, through a switch table, to one channel of the service's
     * log. Cases 2 and 3 choose among important, plain and flagged channels, and important wins
     * over error when both are set. Unmatched values fall back to the debug channel.
     */
    public void logEvent(int logType, String eventName, List arguments, boolean important, boolean error) {
        int ordinal = enums.EnumIndex.ordinalOf(logType);
        MeasurementCore service = (MeasurementCore) this.target;
        measurement.LogChannel logger;
        switch (measurement.LogTypeSwitch.MAP[ordinal]) {
            case 1:
                logger = service.log().verboseLog;
                break;
            case 2:
                if (important) {
                    logger = service.log().importantError;
                } else if (!error) {
                    logger = service.log().plainError;
                } else {
                    logger = service.log().flaggedError;
                }
                break;
            case 3:
                if (important) {
                    logger = service.log().importantWarning;
                } else if (!error) {
                    logger = service.log().plainWarning;
                } else {
                    logger = service.log().flaggedWarning;
                }
                break;
            case 4:
                logger = service.log().infoLog;
                break;
            default:
                logger = service.log().debugLog;
                break;
        }
        // The argument count picks the overload. One, two or three arguments are passed along,
        // while zero or more than three arguments log only the event name. The three-argument
        // overload takes the name first.
        int size = arguments.size();
        if (size == 1) {
            logger.logWithOneArg(arguments.get(0), eventName);
        } else if (size == 2) {
            logger.logWithTwoArgs(arguments.get(0), arguments.get(1), eventName);
        } else if (size != 3) {
            logger.log(eventName);
        } else {
            logger.logWithThreeArgs(eventName, arguments.get(0), arguments.get(1), arguments.get(2));
        }
    }

    /**
     * The playback methods here (seekTo, isPlaying, getPosition, pause and isPrepared) all forward
     * to the controls of a PlayerScreen target.
     */
    @Override
    public void seekTo(long timeUs) {
        ((player.PlayerScreen) target).controls.seekTo(timeUs);
    }

    @Override
    public boolean isPlaying() {
        return ((player.PlayerScreen) target).controls.isPlaying();
    }

    /**
     * Returns how many of count bytes were skipped; a negative count returns 0. When the stream's
     * skip makes no progress, a single read separates end of stream (stop) from a stream that
     * simply will not skip (one byte is consumed). For example, count 10 with 4 bytes left returns
     * 4.
     */
    @Override
    public long skip(long count) throws IOException {
        if (count < 0) {
            return 0;
        }
        long remaining = count;
        while (remaining > 0) {
            InputStream stream = (InputStream) this.target;
            long skipped = stream.skip(remaining);
            if (skipped > 0) {
                remaining -= skipped;
            } else if (stream.read() == -1) {
                break;
            } else {
                remaining--;
            }
        }
        return count - remaining;
    }

    @Override
    public int getPosition() {
        return ((player.PlayerScreen) target).controls.getPosition();
    }

    /**
     * Kind 24 targets a platform Activity; if its action bar is absent, nothing changes. Every
     * other kind treats target as an app-compat delegate, which is made to create its action bar
     * before the indicator is set.
     */
    @Override
    public void setUpIndicator(Drawable drawable, int contentDescriptionRes) {
        switch (kind) {
            case 24:
                android.app.Activity activity = (android.app.Activity) target;
                ActionBar actionBar = activity.getActionBar();
                if (actionBar != null) {
                    appbar.ActionBarHelper.setHomeIndicator(actionBar, drawable);
                    appbar.ActionBarHelper.setHomeDescription(actionBar, contentDescriptionRes);
                }
                return;
            default:
                CompatDelegate appCompat = (CompatDelegate) target;
                appCompat.ensureActionBar();
                appbar.CompatActionBar appCompatActionBar = appCompat.actionBar;
                if (appCompatActionBar != null) {
                    appCompatActionBar.setHomeIndicator(drawable);
                    appCompatActionBar.setHomeDescription(contentDescriptionRes);
                }
        }
    }

    @Override
    public androidx.lifecycle.Lifecycle getLifecycleOwner() {
        return ((app.main.MasterFragment) this.target).requireActivity().getLifecycle();
    }

    /**
     * Builds a transport scheduling policy using the clock from the wrapped provider. DEFAULT gets
     * 30000 and 86400000, HIGHEST gets 1000 and 86400000, and VERY_LOW gets 86400000 twice plus
     * the DEVICE_IDLE flag.
     */
    @Override
    public Object get() {
        timing.TimeSource clock = (timing.TimeSource) ((oc.Provider) this.target).get();
        HashMap priorities = new HashMap<>();
        Set keyValueStore = Collections.emptySet();
        if (keyValueStore == null) {
            throw new NullPointerException("Null flags");
        }
        priorities.put(transport.EventPriority.DEFAULT, new scheduling.PriorityConfig(
                Long.valueOf(30000L),
                Long.valueOf(86400000L),
                keyValueStore));

        Set criticalKeyValueStore = Collections.emptySet();
        if (criticalKeyValueStore == null) {
            throw new NullPointerException("Null flags");
        }
        priorities.put(transport.EventPriority.HIGHEST, new scheduling.PriorityConfig(
                Long.valueOf(1000L),
                Long.valueOf(86400000L),
                criticalKeyValueStore));

        Set lossyKeyValueStore = Collections.emptySet();
        if (lossyKeyValueStore == null) {
            throw new NullPointerException("Null flags");
        }
        scheduling.SchedulingFlag[] idleFlags = {scheduling.SchedulingFlag.DEVICE_IDLE};
        Set deviceIdleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
        if (deviceIdleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        priorities.put(transport.EventPriority.VERY_LOW, new scheduling.PriorityConfig(
                Long.valueOf(86400000L),
                Long.valueOf(86400000L),
                deviceIdleFlags));

        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Every EventPriority value must have an entry, otherwise IllegalStateException is thrown.
        // Any further enum value therefore needs its own put above.
        if (priorities.keySet().size() < transport.EventPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new scheduling.SchedulingPolicy(clock, priorities);
    }

    /**
     * Returns the next byte as 0–255. End of stream becomes EndOfStreamException instead of -1.
     */
    @Override
    public short readByte() throws IOException {
        int value = ((InputStream) this.target).read();
        if (value == -1) {
            throw new imaging.EndOfStreamException();
        }
        return (short) value;
    }

    @Override
    public void onFetched(String url, int method, IOException failure, byte[] response, Map headers) {
        ((EventManager) this.target).onResult(url, method, failure, response, headers);
    }

    /**
     * Reads big-endian: Java evaluates the left operand first, so the first byte is the high byte.
     * For example, 0x12 then 0x34 gives 0x1234.
     */
    @Override
    public int readUInt16() throws IOException {
        return (readByte() << 8) | readByte();
    }

    /**
     * A continue request from any one wrapper is forwarded as a request for the whole period.
     */
    @Override
    public void onContinueLoading(Loadable source) {
        streaming.StreamWrapper stream = (streaming.StreamWrapper) source;
        streaming.StreamPeriod loader = (streaming.StreamPeriod) this.target;
        loader.callback.onContinueLoading(loader);
    }

    /**
     * Only events with a null or empty origin are accepted; a non-empty origin throws
     * IllegalStateException. The getClass calls act only as null checks on the service and its
     * clock. Accepted events are logged under origin "auto" with name "_err" and the current
     * wall-clock time.
     */
    @Override
    public void interceptEvent(String origin, String event, Bundle parameters) {
        if (!TextUtils.isEmpty(origin)) {
            ((MeasurementService) ((EventRecorder) this.target).service).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((MeasurementService) ((EventRecorder) this.target).service).clock.getClass();
        ((EventRecorder) this.target).logEventInternal("auto", "_err", parameters, true, true, System.currentTimeMillis());
    }

    /**
     * Kind 15 copies the left, top and right insets (not the bottom) into the layout and lets it
     * react. Other kinds handle an AppBarLayout, which keeps the insets only if it fits system
     * windows and re-lays out only when the kept value changes. In both cases the insets are
     * returned unchanged.
     */
    @Override
    public ConsentFlag onApplyInsets(View view, ConsentFlag insets) {
        switch (kind) {
            case 15:
                layouts.InsetsLayout drawerLayout = (layouts.InsetsLayout) target;
                drawerLayout.insetLeft = insets.leftInset();
                drawerLayout.insetTop = insets.topInset();
                drawerLayout.insetRight = insets.rightInset();
                drawerLayout.onInsetsChanged();
                return insets;
            default:
                AppBarLayout appBarLayout = (AppBarLayout) target;
                appBarLayout.getClass();
                WeakHashMap fitsSystemWindows = viewsupport.ViewSupport.viewMap;
                ConsentFlag childInsets = ViewFlags.fitsSystemWindows(appBarLayout) ? insets : null;
                if (!utilities.ObjectUtils.equal(appBarLayout.lastInsets, childInsets)) {
                    appBarLayout.lastInsets = childInsets;
                    // Drawing stays enabled only when there is a status bar foreground and a
                    // positive top inset to draw it in.
                    appBarLayout.setWillNotDraw(!(appBarLayout.statusBarForeground != null && appBarLayout.getTopInset() > 0));
                    appBarLayout.requestLayout();
                }
                return insets;
        }
    }

    /**
     * Tests the 4 bit of the display options, the platform home-as-up flag. A missing action bar
     * counts as not visible.
     */
    @Override
    public boolean isNavigationVisible() {
        switch (kind) {
            case 24:
                Activity activity = (Activity) target;
                ActionBar actionBar = activity.getActionBar();
                return actionBar != null && (actionBar.getDisplayOptions() & 4) != 0;
            default:
                CompatDelegate appCompat = (CompatDelegate) target;
                appCompat.ensureActionBar();
                appbar.CompatActionBar appCompatActionBar = appCompat.actionBar;
                return appCompatActionBar != null && (appCompatActionBar.getDisplayOptions() & 4) != 0;
        }
    }

    /**
     * Kind 24 reads homeAsUpIndicator through the platform actionBarStyle in the themed context.
     * Other kinds read the app's own homeAsUpIndicator attribute from the compat action bar
     * context. The drawable must be taken before recycle, which ends use of the attributes.
     */
    @Override
    public Drawable getUpIndicator() {
        switch (kind) {
            case 24:
                TypedArray attributes = getThemedContext().obtainStyledAttributes(null,
                        new int[]{android.R.attr.homeAsUpIndicator},
                        android.R.attr.actionBarStyle, 0);
                Drawable upIndicator = attributes.getDrawable(0);
                attributes.recycle();
                return upIndicator;
            default:
                support.SessionData indicatorAttributes = support.SessionData.obtain(
                        ((CompatDelegate) target).getActionBarContext(), null, new int[]{R.attr.homeAsUpIndicator});
                Drawable indicator = indicatorAttributes.getDrawable(0);
                indicatorAttributes.recycle();
                return indicator;
        }
    }

    @Override
    public void setUpDescription(int contentDescriptionRes) {
        switch (kind) {
            case 24:
                ActionBar actionBar = ((Activity) target).getActionBar();
                if (actionBar != null) {
                    appbar.ActionBarHelper.setHomeDescription(actionBar, contentDescriptionRes);
                }
                return;
            default:
                CompatDelegate appCompat = (CompatDelegate) target;
                appCompat.ensureActionBar();
                appbar.CompatActionBar appCompatActionBar = appCompat.actionBar;
                if (appCompatActionBar != null) {
                    appCompatActionBar.setHomeDescription(contentDescriptionRes);
                }
        }
    }

    /**
     * Toolbar menu clicks are routed to the window callback as a selection with feature id 0.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return ((appbar.ToolbarBar) this.target).windowCallback.onMenuItemSelected(0, item);
    }

    @Override
    public void pause() {
        ((player.PlayerScreen) target).controls.pause();
    }

    @Override
    public boolean isPrepared() {
        return ((player.PlayerScreen) target).controls.isPrepared();
    }

    /**
     * Loops until length bytes are in buffer or the stream ends, because a single InputStream.read
     * may return fewer. End of stream before any byte throws EndOfStreamException; after some
     * bytes it returns the short count. For example, length 8 with 5 bytes left returns 5, and the
     * next call throws.
     */
    @Override
    public int read(int length, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        for (; total < length; total += read) {
            read = ((InputStream) this.target).read(buffer, total, length - total);
            if (read == -1) {
                break;
            }
        }
        if (total == 0 && read == -1) {
            throw new imaging.EndOfStreamException();
        }
        return total;
    }

    /**
     * Kind 16 runs the wrapped Callable. Other kinds copy the wrapped collection and wait on all
     * of it through awaitAll. Any Throwable, checked ones included, leaves through rethrow without
     * being wrapped.
     */
    @Override
    public Object apply(asynctasks.PendingTask task) {
        try {
            switch (this.kind) {
                case 16:
                    return ((Callable) this.target).call();
                default:
                    ArrayList snapshot = new ArrayList();
                    snapshot.addAll((Collection) this.target);
                    return defaults.DefaultsHolder.awaitAll(snapshot);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Kind 24 falls back to the Activity itself when it has no platform action bar.
     */
    @Override
    public Context getThemedContext() {
        switch (kind) {
            case 24:
                Activity activity = (Activity) this.target;
                ActionBar actionBar = activity.getActionBar();
                return actionBar != null ? actionBar.getThemedContext() : activity;
            default:
                return ((CompatDelegate) this.target).getActionBarContext();
        }
    }

    /**
     * For kind 17, valid is true exactly when no problem was collected, for example
     * "(PlayListValidation valid=true errors=[])".
     */
    @Override
    public String toString() {
        switch (kind) {
            case 17:
                Set errors = (Set) target;
                return "(PlayListValidation valid=" + errors.isEmpty() + " errors=" + errors + ")";
            default:
                return super.toString();
        }
    }

    /**
     * Hands out job scheduler ids from a counter stored in the work database under
     * "next_job_scheduler_id". The class-wide lock serialises callers in this process, and the
     * transaction makes reading the value and storing its successor one step; Integer.MAX_VALUE
     * wraps to 0. For example, stored 5 with maxValue 10 returns 5 and stores 6. Stored 11 returns
     * 0 and leaves 1 stored.
     */
    public int nextJobSchedulerId(int maxValue) {
        int id;
        synchronized (TaggedHolder.class) {
            WorkDatabase database = (WorkDatabase) this.target;
            database.beginTransaction();
            int candidate;
            try {
                Long currentId = database.preferenceDao().readLong("next_job_scheduler_id");
                // 0 is the value returned whenever the candidate falls outside 0..maxValue.
                id = 0;
                candidate = currentId != null ? currentId.intValue() : 0;
                int nextId = candidate == Integer.MAX_VALUE ? 0 : candidate + 1;
                database.preferenceDao().save(new workmodel.PreferenceEntry("next_job_scheduler_id", nextId));
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
            // An id outside the allowed range restarts the stored counter.
            if (candidate >= 0 && candidate <= maxValue) {
                id = candidate;
            } else {
                ((WorkDatabase) this.target).preferenceDao().save(new workmodel.PreferenceEntry("next_job_scheduler_id", 1));
            }
        }
        return id;
    }

    @Override
    public FragmentActivity getFragmentManager() {
        return ((app.main.MasterFragment) this.target).getActivity();
    }

    @Override
    public FragmentActivity getChildFragmentManager() {
        return ((app.main.MasterFragment) this.target).requireActivity();
    }

    @Override
    public FragmentActivity getParentFragmentManager() {
        return ((app.main.MasterFragment) this.target).requireActivity();
    }

    /**
     * Logs the error first. It is then reported through a task posted to the handler taken from
     * the renderer's event dispatcher; when that handler is null, the error is only logged.
     */
    public void onAudioSinkError(Exception exception) {
        logs.LogHelper.error("Audio sink error", exception);
        f50 eventDispatcher = ((SoundRenderer) this.target).eventDispatcher;
        Handler handler = (Handler) eventDispatcher.v;
        if (handler != null) {
            handler.post(new audio.AudioEventTask(eventDispatcher, exception, 1));
        }
    }

    /**
     * Only kind 10 gets a target, the default time provider; every other kind leaves target null.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                AppContext provider = timing.TimeProviders.DEFAULT;
                target = provider;
                return;
            default:
                return;
        }
    }

    /**
     * Kind 17 keeps the playlist problems behind a read-only view, which toString prints.
     */
    public TaggedHolder(HashSet playlistErrors) {
        kind = 17;
        target = Collections.unmodifiableSet(playlistErrors);
    }

    /**
     * Kind 12 copies the cache's bitmap map into a new HashMap and wraps it read-only, so later
     * changes to the cache are not seen here.
     */
    public TaggedHolder(com.bumptech.glide.BitmapCache cache) {
        kind = 12;
        target = Collections.unmodifiableMap(new HashMap<>(cache.bitmaps));
    }

    /**
     * Kind 8 builds a media controller for the session, using the API 29 implementation from SDK
     * 29 on and the API 21 one below that. A null inner token throws IllegalArgumentException
     * before any controller is built.
     */
    public TaggedHolder(android.content.Context context, t_2 sessionToken) {
        kind = 8;
        MediaSessionCompat$Token tokenExt = sessionToken.a.c;
        if (tokenExt == null) {
            throw new IllegalArgumentException("sessionToken must not be null");
        }
        Collections.synchronizedSet(new HashSet());
        if (Build.VERSION.SDK_INT >= 29) {
            target = new android.support.v4.media.session.MediaControllerImplApi29(context, tokenExt);
        } else {
            target = new android.support.v4.media.session.MediaControllerImplApi21(context, tokenExt);
        }
    }

    /**
     * Throws any Throwable unchanged. Because the cast to T is erased, callers such as apply can
     * throw checked exceptions they do not declare. It never returns; the RuntimeException return
     * type only lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
