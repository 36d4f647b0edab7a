/*
 * Runs one deferred action chosen by kind, applying payload to target. The actions include
 * playback-info updates and message delivery for the player, media-session controller bookkeeping,
 * browser tab, request and popup handling, bookmark storage, tab scrolling, seek-map setup,
 * transport uploads and analytics events. There are twenty-nine numbered cases, and a default
 * branch takes every other kind. The three-argument constructor accepts any kind, so callers must
 * pass a target and payload of the runtime types that kind's branch casts to, or run() throws
 * ClassCastException.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.f50;
import com.google.android.gms.internal.measurement.SettingValues;

import java.lang.ref.Reference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import valnonix.apps.avd.R;

import u1.r1_2;

public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch in run(): 0 to 28 have their own cases, and any other value takes the
     * default branch, which reports payload as a string.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind 5, so run() null-checks target and then invokes payload on the calling thread.
     */
    public TaskRunnable(d4.MediaSessionImpl target, d4.ControllerInfo controller, Runnable payload) {
        this.kind = 5;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Map map;
        switch (this.kind) {
            case 0:
                ExoPlayerImpl player = (ExoPlayerImpl) this.target;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) this.payload;
                // b0 counts pending playback updates. Each update subtracts the number it covers,
                // and only the update that brings the count to zero is applied; earlier ones only
                // leave their c0, d0 and e0 values behind.
                player.b0 -= update.b;
                if (update.c) {
                    player.c0 = update.d;
                    player.d0 = true;
                }
                if (update.e) {
                    player.e0 = update.f;
                }
                if (player.b0 == 0) {
                    u1.Timeline timeline = ((PlaybackInfo) update.g).a;
                    // A move from a timeline that is not empty to an empty one resets G0
                    // to -1 and H0 to 0.
                    if (!player.F0.a.isEmpty() && timeline.isEmpty()) {
                        player.G0 = -1;
                        player.H0 = 0L;
                    }
                    // The playlist's per-item timelines must match J one for one, and checkState
                    // enforces this. Each timeline is then copied into its snapshot's c.
                    if (!timeline.isEmpty()) {
                        List timelines = Arrays.asList(((PlaylistTimeline) timeline).E);
                        x1.Log.checkState(timelines.size() == player.J.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((MediaSourceHolderSnapshot) player.J.get(i)).c = (u1.Timeline) timelines.get(i);
                        }
                    }
                    boolean positionDiscontinuity;
                    long discontinuityPosition;
                    // A discontinuity is reported only when a pending update requested one through
                    // d0 and the new period id or position differs from F0. Otherwise the position
                    // argument is the constant -9223372036854775807.
                    if (player.d0) {
                        if (((PlaybackInfo) update.g).b.equals(player.F0.b) && ((PlaybackInfo) update.g).d == player.F0.r) {
                            positionDiscontinuity = false;
                        } else {
                            positionDiscontinuity = true;
                        }
                        if (positionDiscontinuity) {
                            // The position comes straight from the update when the timeline is
                            // empty or b.b() holds. Otherwise the period's y is added, so d = 5000
                            // and y = 2000 give 7000.
                            if (timeline.isEmpty() || ((PlaybackInfo) update.g).b.b()) {
                                discontinuityPosition = ((PlaybackInfo) update.g).d;
                            } else {
                                PlaybackInfo playbackState = (PlaybackInfo) update.g;
                                // getPeriodByUid fills the shared scratch period I, whose y is
                                // read on the next line.
                                timeline.getPeriodByUid(playbackState.b.a, player.I);
                                discontinuityPosition = playbackState.d + player.I.y;
                            }
                        } else {
                            discontinuityPosition = -9223372036854775807L;
                        }
                    } else {
                        discontinuityPosition = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }
                    // d0 is cleared so the next batch starts with no pending discontinuity
                    // request; c0 and e0 keep their last values.
                    player.d0 = false;
                    player.c2((PlaybackInfo) update.g, 1, player.e0, positionDiscontinuity, player.c0, discontinuityPosition, -1, false);
                    return;
                }
                return;
            case 1:
                // Delivers the message on the calling thread. b(true) in finally marks it handled
                // even when f() throws, and an ExoPlaybackException is logged and rethrown wrapped
                // in RuntimeException.
                PlayerMessage message = (PlayerMessage) this.payload;
                ((ExoPlayerImplInternal) this.target).getClass();
                try {
                    synchronized (message) {
                    }
                    try {
                        message.a.f(message.d, message.e);
                    } finally {
                        message.b(true);
                    }
                    return;
                } catch (ExoPlaybackException error) {
                    x1.Log.e("Unexpected error delivering message on external thread.", error);
                    throw new RuntimeException(error);
                }
            case 2:
                JobInfoSchedulerService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.payload;
                // Passing false tells the job scheduler not to reschedule this job.
                jobService.jobFinished(jobParameters, false);
                return;
            case 3: {
                f50 eventSource = (f50) this.target;
                eventSource.getClass();
                c2.DefaultAnalyticsCollector analytics = ((ComponentListener) eventSource.w).u.M;
                c2.EventTime eventTime = analytics.V();
                String detail = (String) this.payload;
                // V() supplies the event time, and W() records event code 1012 carrying the
                // payload text.
                analytics.W(eventTime, 1012, new c2.f_2(eventTime, 3, detail));
                return;
            }
            case 4:
                f50 sinkEvents = ((d2.MediaCodecAudioRenderer) ((app.work.TaggedHolder) this.target).target).eventDispatcher;
                Handler handler = (Handler) sinkEvents.v;
                // Without a handler the config is dropped; otherwise the event object is built and
                // dispatched on the handler's thread.
                if (handler != null) {
                    d2.AudioTrackConfig config = (d2.AudioTrackConfig) this.payload;
                    handler.post(new d2.j_2(sinkEvents, config, 1));
                    return;
                }
                return;
            // target only gets a null check; the wrapped task runs on this thread.
            case 5:
                ((d4.MediaSessionImpl) this.target).getClass();
                ((Runnable) this.payload).run();
                return;
            // Completes the settable future with the session's m() value, so anything waiting on
            // that future receives it.
            case 6:
                ((oa.SettableFuture) this.payload).set(((d4.MediaSessionImpl) this.target).m());
                return;
            case 7:
                d4.MediaSessionImpl sessionImpl = (d4.MediaSessionImpl) this.target;
                d4.MediaSessionLegacyStub legacyStub = sessionImpl.sessionLegacyStub;
                d4.PlayerWrapper controller = (d4.PlayerWrapper) this.payload;
                // playerWrapper is set and the callback is registered on the controller and stored in
                // playerListener before legacyStub.legacyCallback is notified.
                sessionImpl.playerWrapper = controller;
                d4.PlayerListener controllerCallback = new d4.PlayerListener(sessionImpl, controller);
                controller.addListener(controllerCallback);
                sessionImpl.playerListener = controllerCallback;
                try {
                    // A RemoteException from the legacy callback is logged and setup continues, so
                    // the session is still activated and its player info refreshed.
                    legacyStub.legacyCallback.s(0, controller);
                } catch (RemoteException e) {
                    x1.Log.e("Exception in using media1 API", e);
                }
                android.support.v4.media.session.t_2 legacySession = legacyStub.sessionCompat;
                legacySession.a.a.setActive(true);
                Iterator listenerIterator = legacySession.c.iterator();
                if (listenerIterator.hasNext()) {
                    h4.a_2.w(listenerIterator.next());
                    throw null;
                }
                // playerInfo and the available commands are read from the new controller last,
                // after its listener is registered.
                sessionImpl.playerInfo = controller.D1();
                sessionImpl.handleAvailablePlayerCommandsChanged(controller.y());
                return;
            case 8:
                Future future = (oa.ListenableFuture) this.target;
                d4.SessionResult sessionResult = null;
                try {
                    // get() blocks until the future completes. Cancellation maps to result code 1,
                    // failure or interruption maps to -1, and the chosen result's code and extras
                    // are sent through the receiver.
                    sessionResult = (d4.SessionResult) future.get();
                    x1.Log.checkNotNull(sessionResult, "SessionResult must not be null");
                } catch (CancellationException cancelled) {
                    x1.Log.w("Custom command cancelled", cancelled);
                    sessionResult = new d4.SessionResult(1);
                } catch (ExecutionException | InterruptedException failure) {
                    x1.Log.w("Custom command failed", failure);
                    sessionResult = new d4.SessionResult(-1);
                }
                ((ResultReceiver) this.payload).send(sessionResult.resultCode, sessionResult.extras);
                return;
            case 9:
                d4.MediaSessionStub controllerStub = (d4.MediaSessionStub) this.target;
                controllerStub.getClass();
                IBinder binder = ((d4.IMediaController) this.payload).asBinder();
                cs connectedControllers = controllerStub.w;
                // Controllers are looked up by the binder of the IMediaController; an unknown
                // binder leaves the registry unchanged.
                d4.ControllerInfo controllerInfo = connectedControllers.getController(binder);
                if (controllerInfo != null) {
                    connectedControllers.removeController(controllerInfo);
                    return;
                }
                return;
            // Registers payload in the same controller registry that case 9 removes from.
            case 10:
                ((d4.MediaSessionStub) this.target).w.addController((d4.ControllerInfo) this.payload);
                return;
            case 11:
                en.TabWebClient browserClient = (en.TabWebClient) this.target;
                browserClient.getClass();
                WebView webView = browserClient.webView;
                String url = webView.getUrl();
                // The page URL is sent as Referer only when DefaultsHolder.L accepts it; otherwise
                // the request carries no headers.
                if (y4.DefaultsHolder.L(url)) {
                    Map.Entry[] entries = {new AbstractMap.SimpleEntry<>("Referer", url)};
                    // The map gets a single entry, so the duplicate-key check never throws, and
                    // the result is read-only.
                    HashMap headers = new HashMap<>(1);
                    Map.Entry entry = entries[0];
                    Object key = entry.getKey();
                    Objects.requireNonNull(key);
                    Object value = entry.getValue();
                    Objects.requireNonNull(value);
                    if (headers.put(key, value) != null) {
                        throw new IllegalArgumentException("duplicate key: " + key);
                    }
                    map = Collections.unmodifiableMap(headers);
                } else {
                    map = Collections.emptyMap();
                }
                // The request pairs the payload URL with those headers and goes to the tab group
                // that owns this webView; with no such group it is dropped.
                sf.e_2 request = new sf.e_2((String) this.payload, map);
                final rn.ShortcutGroup pageGroup = browserClient.tabs.f(webView);
                if (pageGroup != null) {
                    pageGroup.n(webView.getUrl(), request);
                    return;
                }
                return;
            case 12:
                en.TabWebClient sessionClient = (en.TabWebClient) this.target;
                // Cases 12 and 13 deliver payload only to the group that owns the client's
                // webView, and do nothing when there is none.
                final rn.ShortcutGroup sessionGroup = sessionClient.tabs.f(sessionClient.webView);
                if (sessionGroup != null) {
                    sessionGroup.v((kj.SessionData) this.payload);
                    return;
                }
                return;
            case 13:
                en.TabWebClient titleClient = (en.TabWebClient) this.target;
                final rn.ShortcutGroup titleGroup = titleClient.tabs.f(titleClient.webView);
                if (titleGroup != null) {
                    titleGroup.I(titleClient.webView.getUrl(), (tj.PageData) this.payload);
                    return;
                }
                return;
            case 14:
                Reference holderReference = ((en.WeakTabsCallback) this.target).tabs;
                // The holder is weakly referenced, so a collected holder, no active group, or no
                // group for the active view each end the task without effect.
                if (holderReference.get() != null) {
                    final rn.ShortcutHolder shortcutHolder = (rn.ShortcutHolder) holderReference.get();
                    final rn.ShortcutGroup activeGroup = shortcutHolder.h();
                    if (activeGroup != null) {
                        final WebView activeView = activeGroup.h();
                        final rn.ShortcutGroup viewGroup = shortcutHolder.f(activeView);
                        if (viewGroup != null) {
                            viewGroup.B(activeView.getUrl(), (sf.e_2) this.payload);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 15:
                en.PopupHandler popupHandler = ((en.TabChromeClient) this.target).popupHandler;
                popupHandler.getClass();
                String popupUrl = (String) this.payload;
                int popupHandling;
                try {
                    // When reading or parsing the setting throws, popup handling falls back to 3.
                    popupHandling = SettingValues.popupHandlingOf(mi.StringSettings.instance.getString("browserPopupHandling", ""));
                } catch (Exception e) {
                    popupHandling = 3;
                }
                // The ordinal selects the branch: 0 opens the URL with a() or c(), 1 adds it
                // through d() and refreshes the tab views, 2 asks with a dialog, 3 shows a blocked
                // toast, and any other value does nothing.
                int popupAction = x.EnumSupport.ordinal(popupHandling);
                if (popupAction != 0) {
                    if (popupAction != 1) {
                        Context context = popupHandler.a;
                        if (popupAction != 2) {
                            if (popupAction == 3) {
                                mh.Messages.showToast(context, R.string.browserViewContainerPopUpWindowBlocked);
                                return;
                            }
                            return;
                        }
                        String title = context.getString(R.string.browserViewContainerPopUpWindowDialogTitle);
                        String shownUrl = com.bumptech.glide.WebHelpers.stripScheme(popupUrl);
                        // The shown URL loses its scheme and is cut to 150 characters plus an
                        // ellipsis, so a 200-character URL shows only its first 150.
                        String summary = context.getString(R.string.browserViewContainerPopUpWindowDialogSummary, shownUrl.length() > 150 ? shownUrl.substring(0, 150) + "..." : shownUrl);
                        String positiveButton = context.getString(R.string.browserViewContainerPopUpWindowDialogPositiveButton);
                        String negativeButton = context.getString(R.string.browserViewContainerPopUpWindowDialogNegativeButton);
                        // The positive button gets a DialogClickListener built from the handler,
                        // kind 1 and the URL; the negative button gets a SimpleClickListener of
                        // kind 0.
                        ef.TwoButtonDialog.create(context, title, summary, positiveButton, negativeButton,
                                new app.main.DialogClickListener(popupHandler, 1, popupUrl), new ef.SimpleClickListener(0)).show();
                        return;
                    }
                    rn.ShortcutHolder popupHolder = popupHandler.b;
                    // d() gets the opposite of m() as its flag. In both paths l() and a
                    // main-thread TabViewUpdate of kind 3 follow, before the opened toast.
                    if (popupHolder.m()) {
                        popupHolder.d(popupUrl, false);
                        popupHolder.l();
                        mh.MainThreadExecutor.a(new rn.TabViewUpdate(popupHolder, 3));
                    } else {
                        popupHolder.d(popupUrl, true);
                        popupHolder.l();
                        mh.MainThreadExecutor.a(new rn.TabViewUpdate(popupHolder, 3));
                    }
                    mh.Messages.showToast(popupHandler.a, R.string.browserViewContainerPopUpWindowOpened);
                    return;
                }
                rn.ShortcutHolder tabHolder = popupHandler.b;
                // m() decides whether a() or c() opens the URL.
                if (tabHolder.m()) {
                    tabHolder.a(popupUrl);
                } else {
                    tabHolder.c(popupUrl);
                }
                mh.Messages.showToast(popupHandler.a, R.string.browserViewContainerPopUpWindowOpened);
                return;
            case 16:
                g2.e_2 sessionReference = (g2.e_2) this.target;
                g2.f_2 sessionManager = sessionReference.x;
                if (sessionManager.I != 0 && !sessionReference.w) {
                    Looper looper = sessionManager.M;
                    looper.getClass();
                    sessionReference.v = sessionManager.a(looper, sessionReference.u, (format.FormatMeta) this.payload, false);
                    sessionReference.x.G.add(sessionReference);
                    return;
                }
                return;
            case 17:
                Runnable task = (Runnable) this.payload;
                h.SerialExecutor executor = (h.SerialExecutor) this.target;
                executor.getClass();
                try {
                    task.run();
                    return;
                } finally {
                    // scheduleNext runs in finally, so a task that throws still lets the serial
                    // executor move on to the next one.
                    executor.scheduleNext();
                }
            case 18:
                i2.b_2 uriLoader = (i2.b_2) this.target;
                // C is cleared before b() loads the URI.
                uriLoader.C = false;
                uriLoader.b((Uri) this.payload);
                return;
            case 19:
                in.PageWatcher pageWatcher = (in.PageWatcher) this.target;
                WebView loadedView = (WebView) this.payload;
                pageWatcher.getClass();
                if (pageWatcher.matches(loadedView.getUrl())) {
                    // acted is set before act() handles the view.
                    pageWatcher.acted = true;
                    pageWatcher.act(loadedView);
                    return;
                }
                return;
            // Hands the retrieved typeface to the font callback on this thread.
            case 20:
                ((j0.FontCallback) this.target).onFontRetrieved((Typeface) this.payload);
                return;
            case 21:
                // The latch is counted down after the upload attempt whether or not an Exception
                // occurred, releasing any thread waiting on it.
                jb.c_2 sender = (jb.c_2) this.target;
                sender.getClass();
                try {
                    // A TransportImpl has its context re-prioritized to HIGHEST and an upload for
                    // that context is requested; any other transport only reaches a logging check.
                    // Every Exception here is swallowed.
                    w6.TransportImpl transport = sender.h;
                    t6.EventPriority priority = t6.EventPriority.HIGHEST;
                    if (transport instanceof w6.TransportImpl) {
                        w6.TransportContext transportContext = transport.transportContext.withPriority(priority);
                        w6.TransportRuntime.getInstance().uploader.upload(transportContext, 1);
                    } else if (Log.isLoggable(com.bumptech.glide.Helpers.logTag("ForcedSender"), 5)) {
                        new StringBuilder("Expected instance of `TransportImpl`, got `").append(transport);
                    }
                } catch (Exception ignored) {
                }
                ((CountDownLatch) this.payload).countDown();
                return;
            case 22:
                n2.n0 progressivePeriod = (n2.n0) this.target;
                extraction.SeekMapping seekInfo = (extraction.SeekMapping) this.payload;
                h3.IcyHeaders icyHeaders = progressivePeriod.M;
                // When M is set, seekInfo is replaced by an UnseekableMap built from
                // Long.MIN_VALUE + 1.
                progressivePeriod.T = icyHeaders == null ? seekInfo : new extraction.UnseekableMap(-9223372036854775807L);
                // When seekInfo's duration equals -9223372036854775807 but U does not, T is
                // wrapped in n2.j0_2 with this period. U is then re-read from whichever map T now
                // holds.
                if (seekInfo.getDurationUs() == -9223372036854775807L && progressivePeriod.U != -9223372036854775807L) {
                    progressivePeriod.T = new n2.j0_2(progressivePeriod, progressivePeriod.T);
                }
                progressivePeriod.U = progressivePeriod.T.getDurationUs();
                boolean unknownLength;
                // unknownLength holds only when a0 is false and getDurationUs() equals
                // Long.MIN_VALUE + 1. W becomes 7 in that case and 1 otherwise.
                if (!progressivePeriod.a0 && seekInfo.getDurationUs() == -9223372036854775807L) {
                    unknownLength = true;
                } else {
                    unknownLength = false;
                }
                progressivePeriod.V = unknownLength;
                progressivePeriod.W = unknownLength ? 7 : 1;
                // A is told the new duration, the original seekInfo's seekability and V; y() runs
                // only while Q is false.
                progressivePeriod.A.v(progressivePeriod.U, seekInfo.isSeekable(), progressivePeriod.V);
                if (!progressivePeriod.Q) {
                    progressivePeriod.y();
                    return;
                }
                return;
            case 23:
                pi.BookmarkAdder addStore = (pi.BookmarkAdder) this.target;
                List added = (List) this.payload;
                addStore.getClass();
                // Duplicates are dropped before the lock is taken; the payload must be an ArrayList.
                pi.BookmarkAdder.removeDuplicates((ArrayList) added);
                // save() runs once after the loop, and only if at least one item passed isNew().
                synchronized (si.a_2.b) {
                    // isNew and add both run inside the one lock on si.a_2.b; when every item is
                    // already known, nothing is added and no save is made.
                    boolean changed = false;
                    Iterator addedIterator = added.iterator();
                    while (addedIterator.hasNext()) {
                        yl.Bookmark addedItem = (yl.Bookmark) addedIterator.next();
                        if (addStore.bookmarks.isNew(addedItem)) {
                            addStore.bookmarks.add(addedItem);
                            changed = true;
                        }
                    }
                    if (changed) {
                        addStore.save();
                    }
                }
                return;
            case 24:
                pi.BookmarkUpdater updater = (pi.BookmarkUpdater) this.target;
                List updated = (List) this.payload;
                updater.getClass();
                Iterator updatedIterator = updated.iterator();
                while (updatedIterator.hasNext()) {
                    yl.BookmarkUpdate updatedItem = (yl.BookmarkUpdate) updatedIterator.next();
                    // host is recomputed outside the lock, only for items whose url satisfies L.
                    if (y4.DefaultsHolder.L(updatedItem.url)) {
                        updatedItem.host = ui.UrlHost.hostOf(updatedItem.url);
                    }
                }
                // Under si.a_2.c, each stored item equal to an update is removed and replaced by
                // that update's copy(); save() runs once if any item was replaced.
                synchronized (si.a_2.c) {
                    boolean replaced = false;
                    Iterator storedIterator = updated.iterator();
                    while (storedIterator.hasNext()) {
                        yl.BookmarkUpdate storedItem = (yl.BookmarkUpdate) storedIterator.next();
                        if (updater.bookmarks.items.contains(storedItem)) {
                            qi.BookmarkList bookmarks = updater.bookmarks;
                            if (bookmarks.items.contains(storedItem)) {
                                bookmarks.items.remove(storedItem);
                                bookmarks.items.add(storedItem.copy());
                            }
                            replaced = true;
                        }
                    }
                    if (replaced) {
                        updater.save();
                    }
                }
                return;
            case 25:
                rn.ShortcutGroup shortcutGroup = (rn.ShortcutGroup) this.payload;
                rn.VerticalTabScroller verticalScroller = (rn.VerticalTabScroller) this.target;
                verticalScroller.getClass();
                // Scrolls the vertical tab list so that the group view's top sits at its top edge.
                verticalScroller.scrollView.smoothScrollTo(0, shortcutGroup.c().getTop());
                return;
            case 26:
                rn.ShortcutGroup focusedGroup = (rn.ShortcutGroup) this.payload;
                rn.TabScrollers scrollers = (rn.TabScrollers) this.target;
                scrollers.getClass();
                final View groupView = focusedGroup.c();
                // Orientation 1 is portrait, where the list scrolls to the view's top. Otherwise
                // the view is centred horizontally: left 300, right 500 and width 400 give (800 -
                // 400) / 2 = 200.
                if (Resources.getSystem().getConfiguration().orientation == 1) {
                    scrollers.vertical.smoothScrollTo(0, groupView.getTop());
                    return;
                } else {
                    int left = groupView.getLeft();
                    int edges = groupView.getRight() + left;
                    HorizontalScrollView horizontalScroller = scrollers.horizontal;
                    horizontalScroller.smoothScrollTo((edges - horizontalScroller.getWidth()) / 2, 0);
                    return;
                }
            case 27: {
                app.bookmark.MultiPurposeHolder holder = (app.bookmark.MultiPurposeHolder) this.target;
                holder.getClass();
                ExoPlayerImpl playerImpl = ((ComponentListener) holder.secondary).u;
                r1_2 reported = (r1_2) this.payload;
                // D0 takes the reported value before event 25 carrying it is sent through G.
                playerImpl.D0 = reported;
                f0_2 reportedEvent = new f0_2(reported);
                playerImpl.G.e(25, reportedEvent);
                return;
            }
            case 28: {
                app.bookmark.MultiPurposeHolder holder = (app.bookmark.MultiPurposeHolder) this.target;
                holder.getClass();
                c2.DefaultAnalyticsCollector analytics = ((ComponentListener) holder.secondary).u.M;
                c2.EventTime eventTime = analytics.V();
                Exception error = (Exception) this.payload;
                // Records the payload exception as analytics event 1030 at the event time from
                // V().
                analytics.W(eventTime, 1030, new p_2(eventTime, error, 15));
                return;
            }
            default: {
                app.bookmark.MultiPurposeHolder holder = (app.bookmark.MultiPurposeHolder) this.target;
                holder.getClass();
                c2.DefaultAnalyticsCollector analytics = ((ComponentListener) holder.secondary).u.M;
                c2.EventTime eventTime = analytics.V();
                String detail = (String) this.payload;
                // Any kind outside 0 to 28 ends here, recording payload as a string under event
                // 1019.
                analytics.W(eventTime, 1019, new p_2(eventTime, detail, 24));
                return;
            }
        }
    }
}
