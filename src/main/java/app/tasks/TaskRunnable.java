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
import com.google.android.gms.internal.measurement.x3_2;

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

/**
 * Runs one of several unrelated actions picked by kind. target and payload are cast to the types
 * that kind expects, so a wrong pair fails with ClassCastException when run, not when built.
 */
public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TaskRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind to 5. controller is not stored; only target and the Runnable are kept.
     */
    public TaskRunnable(d4.y_2 target, d4.o_2 controller, Runnable payload) {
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
                // b0 drops by update.b, and the state below is applied only when it reaches
                // exactly 0. Earlier updates only record c0, d0 and e0, and d0 stays true until it
                // is cleared further down.
                player.b0 -= update.b;
                if (update.c) {
                    player.c0 = update.d;
                    player.d0 = true;
                }
                if (update.e) {
                    player.e0 = update.f;
                }
                if (player.b0 == 0) {
                    u1.g1 timeline = ((PlaybackInfo) update.g).a;
                    // A move from a timeline whose r() is false to one whose r() is true resets G0
                    // to -1 and H0 to 0.
                    if (!player.F0.a.r() && timeline.r()) {
                        player.G0 = -1;
                        player.H0 = 0L;
                    }
                    if (!timeline.r()) {
                        List timelines = Arrays.asList(((PlaylistTimeline) timeline).E);
                        // The loop indexes J by position in timelines, so both lists must have the
                        // same size and order.
                        x1.b_2.k(timelines.size() == player.J.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((MediaSourceHolderSnapshot) player.J.get(i)).c = (u1.g1) timelines.get(i);
                        }
                    }
                    boolean positionDiscontinuity;
                    long discontinuityPosition;
                    if (player.d0) {
                        // A discontinuity is reported only when b or d differs from the current F0
                        // state.
                        if (((PlaybackInfo) update.g).b.equals(player.F0.b) && ((PlaybackInfo) update.g).d == player.F0.r) {
                            positionDiscontinuity = false;
                        } else {
                            positionDiscontinuity = true;
                        }
                        if (positionDiscontinuity) {
                            // Otherwise i() fills player.I, and its offset y is added to d. For
                            // example, d = 5000 and y = 2000 give 7000.
                            if (timeline.r() || ((PlaybackInfo) update.g).b.b()) {
                                discontinuityPosition = ((PlaybackInfo) update.g).d;
                            } else {
                                PlaybackInfo playbackState = (PlaybackInfo) update.g;
                                timeline.i(playbackState.b.a, player.I);
                                discontinuityPosition = playbackState.d + player.I.y;
                            }
                        } else {
                            // Both branches without a discontinuity pass the same value,
                            // Long.MIN_VALUE + 1.
                            discontinuityPosition = -9223372036854775807L;
                        }
                    } else {
                        discontinuityPosition = -9223372036854775807L;
                        positionDiscontinuity = false;
                    }
                    // This is cleared before c2 so the next batch starts without a pending
                    // discontinuity.
                    player.d0 = false;
                    player.c2((PlaybackInfo) update.g, 1, player.e0, positionDiscontinuity, player.c0, discontinuityPosition, -1, false);
                    return;
                }
                return;
            case 1:
                PlayerMessage message = (PlayerMessage) this.payload;
                ((ExoPlayerImplInternal) this.target).getClass();
                try {
                    // Entering and leaving the monitor makes writes made earlier under the same
                    // lock visible to this thread before f reads d and e.
                    synchronized (message) {
                    }
                    try {
                        message.a.f(message.d, message.e);
                    } finally {
                        // b(true) is in finally, so it runs even when f throws.
                        message.b(true);
                    }
                    return;
                } catch (ExoPlaybackException error) {
                    x1.b_2.q("Unexpected error delivering message on external thread.", error);
                    throw new RuntimeException(error);
                }
            case 2:
                JobInfoSchedulerService jobService = (JobInfoSchedulerService) this.target;
                JobParameters jobParameters = (JobParameters) this.payload;
                int unusedJobField = JobInfoSchedulerService.u;
                // false means the job is reported finished and is not rescheduled.
                jobService.jobFinished(jobParameters, false);
                return;
            case 3: {
                f50 eventSource = (f50) this.target;
                eventSource.getClass();
                int constant = x1.PlayerConstants.a;
                c2.g_2 analytics = ((ComponentListener) eventSource.w).u.M;
                c2.a_2 eventTime = analytics.V();
                String detail = (String) this.payload;
                // eventTime is taken once and used both for the call and inside the event object.
                analytics.W(eventTime, 1012, new c2.f_2(eventTime, 3, detail));
                return;
            }
            case 4:
                f50 sinkEvents = ((d2.k0_2) ((app.work.TaggedHolder) this.target).target).a1;
                Handler handler = (Handler) sinkEvents.v;
                // Without a handler nothing is posted and config is dropped.
                if (handler != null) {
                    d2.i0_2 config = (d2.i0_2) this.payload;
                    handler.post(new d2.j_2(sinkEvents, config, 1));
                    return;
                }
                return;
            case 5:
                ((d4.y_2) this.target).getClass();
                ((Runnable) this.payload).run();
                return;
            case 6:
                ((oa.z_2) this.payload).m(((d4.y_2) this.target).m());
                return;
            case 7:
                d4.y_2 sessionStub = (d4.y_2) this.target;
                d4.k0_2 session = sessionStub.h;
                d4.i1_2 controller = (d4.i1_2) this.payload;
                // s is set and the callback is registered on the controller and stored in u before
                // session.i is notified.
                sessionStub.s = controller;
                d4.w_2 controllerCallback = new d4.w_2(sessionStub, controller);
                controller.Y0(controllerCallback);
                sessionStub.u = controllerCallback;
                try {
                    session.i.s(0, controller);
                } catch (RemoteException e) {
                    x1.b_2.q("Exception in using media1 API", e);
                }
                android.support.v4.media.session.t_2 legacySession = session.k;
                legacySession.a.a.setActive(true);
                Iterator listenerIterator = legacySession.c.iterator();
                if (listenerIterator.hasNext()) {
                    h4.a_2.w(listenerIterator.next());
                    throw null;
                }
                sessionStub.r = controller.D1();
                sessionStub.e(controller.y());
                return;
            case 8:
                Future future = (oa.t_2) this.target;
                d4.m1_2 sessionResult = null;
                try {
                    // This blocks until the future completes. The receiver gets exactly one send:
                    // code 1 if cancelled, -1 on failure or interrupt.
                    sessionResult = (d4.m1_2) future.get();
                    x1.b_2.j(sessionResult, "SessionResult must not be null");
                } catch (CancellationException cancelled) {
                    x1.b_2.I("Custom command cancelled", cancelled);
                    sessionResult = new d4.m1_2(1);
                } catch (ExecutionException | InterruptedException failure) {
                    x1.b_2.I("Custom command failed", failure);
                    sessionResult = new d4.m1_2(-1);
                }
                ((ResultReceiver) this.payload).send(sessionResult.u, sessionResult.v);
                return;
            case 9:
                d4.d1 controllerStub = (d4.d1) this.target;
                controllerStub.getClass();
                IBinder binder = ((d4.f_2) this.payload).asBinder();
                cs connectedControllers = controllerStub.w;
                d4.o_2 controllerInfo = connectedControllers.v(binder);
                // Only a binder that maps to a known controller is removed; unknown binders are
                // ignored.
                if (controllerInfo != null) {
                    connectedControllers.C(controllerInfo);
                    return;
                }
                return;
            case 10:
                ((d4.d1) this.target).w.r((d4.o_2) this.payload);
                return;
            case 11:
                en.f_2 browserClient = (en.f_2) this.target;
                browserClient.getClass();
                WebView webView = browserClient.a;
                String url = webView.getUrl();
                // A Referer header is added only when L(url) holds; otherwise the request carries
                // no headers.
                if (y4.DefaultsHolder.L(url)) {
                    Map.Entry[] entries = {new AbstractMap.SimpleEntry<>("Referer", url)};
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
                sf.e_2 request = new sf.e_2((String) this.payload, map);
                // The group is looked up by WebView. Without one, the request is dropped.
                final rn.ShortcutGroup pageGroup = browserClient.b.f(webView);
                if (pageGroup != null) {
                    pageGroup.n(webView.getUrl(), request);
                    return;
                }
                return;
            case 12:
                en.f_2 sessionClient = (en.f_2) this.target;
                final rn.ShortcutGroup sessionGroup = sessionClient.b.f(sessionClient.a);
                if (sessionGroup != null) {
                    sessionGroup.v((kj.SessionData) this.payload);
                    return;
                }
                return;
            case 13:
                en.f_2 titleClient = (en.f_2) this.target;
                final rn.ShortcutGroup titleGroup = titleClient.b.f(titleClient.a);
                if (titleGroup != null) {
                    titleGroup.I(titleClient.a.getUrl(), (tj.d_2) this.payload);
                    return;
                }
                return;
            case 14:
                Reference holderReference = ((en.g_2) this.target).a;
                // Does nothing once the referent has been cleared or no group or view group is
                // found.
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
                en.i popupHandler = ((en.h_2) this.target).b;
                popupHandler.getClass();
                String popupUrl = (String) this.payload;
                int popupHandling;
                try {
                    // A stored preference that is missing or cannot be read falls back to 3.
                    popupHandling = x3_2.w(mi.a_2.a.L("browserPopupHandling", ""));
                } catch (Exception e) {
                    popupHandling = 3;
                }
                // 0 opens a tab, 1 opens a window through d(), 2 asks with a dialog, 3 shows the
                // blocked message, and any other value does nothing.
                int popupAction = x.e_2.d(popupHandling);
                if (popupAction != 0) {
                    if (popupAction != 1) {
                        Context context = popupHandler.a;
                        if (popupAction != 2) {
                            if (popupAction == 3) {
                                mh.a_2.K(context, R.string.browserViewContainerPopUpWindowBlocked);
                                return;
                            }
                            return;
                        }
                        String title = context.getString(R.string.browserViewContainerPopUpWindowDialogTitle);
                        String shownUrl = com.bumptech.glide.d_2.Z(popupUrl);
                        // A URL longer than 150 characters is cut to its first 150 characters
                        // followed by "...". For example, a 400-character URL shows 150.
                        String summary = context.getString(R.string.browserViewContainerPopUpWindowDialogSummary, shownUrl.length() > 150 ? o4.b_2.g(shownUrl.substring(0, 150), "...") : shownUrl);
                        String positiveButton = context.getString(R.string.browserViewContainerPopUpWindowDialogPositiveButton);
                        String negativeButton = context.getString(R.string.browserViewContainerPopUpWindowDialogNegativeButton);
                        ef.q_2.h(context, title, summary, positiveButton, negativeButton,
                                new di.f_2(popupHandler, 1, popupUrl), new ef.SimpleClickListener(0)).show();
                        return;
                    }
                    rn.ShortcutHolder popupHolder = popupHandler.b;
                    // The branches differ only in d's second argument, which is false when m()
                    // holds.
                    if (popupHolder.m()) {
                        popupHolder.d(popupUrl, false);
                        popupHolder.l();
                        mh.MainThreadExecutor.a(new rn.h_2(popupHolder, 3));
                    } else {
                        popupHolder.d(popupUrl, true);
                        popupHolder.l();
                        mh.MainThreadExecutor.a(new rn.h_2(popupHolder, 3));
                    }
                    mh.a_2.K(popupHandler.a, R.string.browserViewContainerPopUpWindowOpened);
                    return;
                }
                rn.ShortcutHolder tabHolder = popupHandler.b;
                if (tabHolder.m()) {
                    tabHolder.a(popupUrl);
                } else {
                    tabHolder.c(popupUrl);
                }
                mh.a_2.K(popupHandler.a, R.string.browserViewContainerPopUpWindowOpened);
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
                    executor.scheduleNext();
                }
            case 18:
                i2.b_2 uriLoader = (i2.b_2) this.target;
                // C is cleared before b() so that b sees it false.
                uriLoader.C = false;
                uriLoader.b((Uri) this.payload);
                return;
            case 19:
                in.c_2 pageWatcher = (in.c_2) this.target;
                WebView loadedView = (WebView) this.payload;
                pageWatcher.getClass();
                if (pageWatcher.i(loadedView.getUrl())) {
                    // b is set before g() handles the view.
                    pageWatcher.b = true;
                    pageWatcher.g(loadedView);
                    return;
                }
                return;
            case 20:
                ((j0.m_2) this.target).onFontRetrieved((Typeface) this.payload);
                return;
            case 21:
                jb.c_2 sender = (jb.c_2) this.target;
                sender.getClass();
                // Any Exception is swallowed. The latch is then counted down whether the send
                // succeeded or not, so a thread waiting on it is released.
                try {
                    w6.p_2 transport = sender.h;
                    t6.EventPriority priority = t6.EventPriority.HIGHEST;
                    if (transport instanceof w6.p_2) {
                        w6.i transportContext = transport.a.b(priority);
                        w6.q_2.a().d.a(transportContext, 1);
                    } else if (Log.isLoggable(com.bumptech.glide.c_2.v("ForcedSender"), 5)) {
                        new StringBuilder("Expected instance of `TransportImpl`, got `").append(transport);
                    }
                } catch (Exception ignored) {
                }
                ((CountDownLatch) this.payload).countDown();
                return;
            case 22:
                n2.n0 progressivePeriod = (n2.n0) this.target;
                v2.u_2 seekInfo = (v2.u_2) this.payload;
                h3.b_2 sourceInfo = progressivePeriod.M;
                // When M is set, seekInfo is replaced by a fixed p_2 built from Long.MIN_VALUE +
                // 1.
                progressivePeriod.T = sourceInfo == null ? seekInfo : new v2.p_2(-9223372036854775807L);
                // If seekInfo has no length value but U already holds one, T is wrapped in j0_2
                // together with the current T.
                if (seekInfo.l() == -9223372036854775807L && progressivePeriod.U != -9223372036854775807L) {
                    progressivePeriod.T = new n2.j0_2(progressivePeriod, progressivePeriod.T);
                }
                progressivePeriod.U = progressivePeriod.T.l();
                boolean unknownLength;
                // unknownLength holds only when a0 is false and l() equals Long.MIN_VALUE + 1. W
                // becomes 7 in that case and 1 otherwise.
                if (!progressivePeriod.a0 && seekInfo.l() == -9223372036854775807L) {
                    unknownLength = true;
                } else {
                    unknownLength = false;
                }
                progressivePeriod.V = unknownLength;
                progressivePeriod.W = unknownLength ? 7 : 1;
                progressivePeriod.A.v(progressivePeriod.U, seekInfo.i(), progressivePeriod.V);
                // y() is called only while Q is false.
                if (!progressivePeriod.Q) {
                    progressivePeriod.y();
                    return;
                }
                return;
            case 23:
                pi.e_2 addStore = (pi.e_2) this.target;
                List added = (List) this.payload;
                addStore.getClass();
                // f runs before the lock is taken, and the payload must be an ArrayList.
                pi.e_2.f((ArrayList) added);
                // b() runs once after the loop, and only if at least one item passed a().
                synchronized (si.a_2.b) {
                    boolean changed = false;
                    Iterator addedIterator = added.iterator();
                    while (addedIterator.hasNext()) {
                        yl.a_2 addedItem = (yl.a_2) addedIterator.next();
                        if (addStore.a.a(addedItem)) {
                            addStore.a.e(addedItem);
                            changed = true;
                        }
                    }
                    if (changed) {
                        addStore.b();
                    }
                }
                return;
            case 24:
                pi.i updater = (pi.i) this.target;
                List updated = (List) this.payload;
                updater.getClass();
                Iterator updatedIterator = updated.iterator();
                while (updatedIterator.hasNext()) {
                    yl.c_2 updatedItem = (yl.c_2) updatedIterator.next();
                    // d is recomputed outside the lock, only for items whose c satisfies L.
                    if (y4.DefaultsHolder.L(updatedItem.c)) {
                        updatedItem.d = ui.UrlHost.hostOf(updatedItem.c);
                    }
                }
                synchronized (si.a_2.c) {
                    boolean replaced = false;
                    Iterator storedIterator = updated.iterator();
                    while (storedIterator.hasNext()) {
                        yl.c_2 storedItem = (yl.c_2) storedIterator.next();
                        if (((ArrayList) updater.a.b).contains(storedItem)) {
                            qi.a_2 items = updater.a;
                            // remove drops the first equal entry and add appends the replacement,
                            // so an updated item moves to the end of the list.
                            if (((ArrayList) items.b).contains(storedItem)) {
                                ((ArrayList) items.b).remove(storedItem);
                                ((ArrayList) items.b).add(storedItem.a());
                            }
                            replaced = true;
                        }
                    }
                    if (replaced) {
                        updater.b();
                    }
                }
                return;
            case 25:
                rn.ShortcutGroup shortcutGroup = (rn.ShortcutGroup) this.payload;
                rn.n_2 verticalScroller = (rn.n_2) this.target;
                verticalScroller.getClass();
                verticalScroller.u.smoothScrollTo(0, shortcutGroup.c().getTop());
                return;
            case 26:
                rn.ShortcutGroup focusedGroup = (rn.ShortcutGroup) this.payload;
                rn.o_2 scrollers = (rn.o_2) this.target;
                scrollers.getClass();
                final View groupView = focusedGroup.c();
                // Orientation 1 is portrait: the group is scrolled to the top vertically;
                // otherwise it is centred horizontally.
                if (Resources.getSystem().getConfiguration().orientation == 1) {
                    scrollers.v.smoothScrollTo(0, groupView.getTop());
                    return;
                } else {
                    int left = groupView.getLeft();
                    int edges = groupView.getRight() + left;
                    HorizontalScrollView horizontalScroller = scrollers.w;
                    // This centres the group. For example, left 300, right 500 and width 400 give
                    // (800 - 400) / 2 = 200, which places the group's midpoint 400 in the middle.
                    horizontalScroller.smoothScrollTo((edges - horizontalScroller.getWidth()) / 2, 0);
                    return;
                }
            case 27: {
                app.bookmark.MultiPurposeHolder holder = (app.bookmark.MultiPurposeHolder) this.target;
                holder.getClass();
                int constant = x1.PlayerConstants.a;
                ExoPlayerImpl playerImpl = ((ComponentListener) holder.secondary).u;
                r1_2 reported = (r1_2) this.payload;
                // D0 is stored before event 25 is sent, so listeners see the new value.
                playerImpl.D0 = reported;
                f0_2 reportedEvent = new f0_2(reported);
                playerImpl.G.e(25, reportedEvent);
                return;
            }
            case 28: {
                app.bookmark.MultiPurposeHolder holder = (app.bookmark.MultiPurposeHolder) this.target;
                holder.getClass();
                int constant = x1.PlayerConstants.a;
                c2.g_2 analytics = ((ComponentListener) holder.secondary).u.M;
                c2.a_2 eventTime = analytics.V();
                Exception error = (Exception) this.payload;
                // Reports payload as an error under event code 1030.
                analytics.W(eventTime, 1030, new p_2(eventTime, error, 15));
                return;
            }
            default: {
                app.bookmark.MultiPurposeHolder holder = (app.bookmark.MultiPurposeHolder) this.target;
                holder.getClass();
                int constant = x1.PlayerConstants.a;
                c2.g_2 analytics = ((ComponentListener) holder.secondary).u.M;
                c2.a_2 eventTime = analytics.V();
                String detail = (String) this.payload;
                // Reports payload as a string under event code 1019.
                analytics.W(eventTime, 1019, new p_2(eventTime, detail, 24));
                return;
            }
        }
    }
}
