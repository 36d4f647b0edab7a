/*
 * Packs many unrelated roles into one class: the int type and the untyped delegate, both set by
 * the constructors, decide which methods fit an instance, and most methods cast delegate to the
 * class they need, so calling one that does not match the role throws ClassCastException. The
 * constructors seed the delegate with, for example, a consent EnumMap, a Bundle for media
 * metadata, a CountDownLatch released by task callbacks, a main-looper Handler, or a
 * StorageManager chosen by SDK level. Consent maps round-trip through toString and
 * parseConsentString as '1' followed by one status code per consent type. The session methods
 * share a SessionState reached through a SessionManager delegate, and each first calls
 * checkOnWorkerThread.
 */
package app.core;

import app.webview.render.PeerCreator;
import app.webview.render.PeerListener;
import app.webview.render.ReplyProxy;
import app.webview.render.WebFeatures;

import app.session.ServiceConfig;
import app.session.EventManager;
import app.session.ContextAction;
import app.session.LogEventRunnable;
import app.session.ConfigListener;
import app.session.Logger;
import app.session.MeasurementService;
import app.session.SessionManager;
import app.session.SessionState;
import app.session.ConsentType2;
import app.session.ConsentStatus;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.Rating;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.facebook.ads.AdView;
import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.AdSession;
import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.h90;

import app.main.FragmentHost;

import resources.Closeable2;

import callback.ResultCallback;

import tasks.CancelListener;
import tasks.ErrorListener;
import tasks.ResultListener;

import nodes.DataNode;
import nodes.ElementNode;
import nodes.Node;
import nodes.TextNode;

import state.PageState;

import traversal.ContentDisplay;

import sessions.SessionRequest;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.work.TaggedHolder;

import valnonix.apps.avd.R;

import ads.BundleStore;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import app.main.MainViewFragment;

import html.HtmlWriter;
import messaging.MessageData;
import config.Constants;
import pool.ObjectPool;
import defaults.DefaultsHolder;
import util.BoundaryFactory;
import strings.Strings;
import storage.StorageManager;
import storage.ScopedStorage;
import storage.LegacyStorage;
import checks.Preconditions;
import listeners.ProviderHolder;
import transport.EncodedEvent;
import transport.EncodingType;
import transport.EventPriority;
import transport.EventClient;
import delivery.EventTransport;
import analytics.AnalyticsHolder;
import analytics.AnalyticsPublisher;
import errors.ErrorHandler;
import startpage.StartPageHost;
import core.ProxyHolder;
import collections.TypeMap;
import bridge.Holder;
import inject.Provider;

// The role of an instance is selected by its type and decides what the delegate holds.
public final class EventDispatcher implements
        WebMessageListenerBoundaryInterface,
        PeerListener,
        ConfigListener,
        Holder,
        AdViewParentApi,
        Provider,
        FragmentHost,
        ResultListener,
        ErrorListener,
        CancelListener,
        ContentDisplay,
        Closeable2,
        ResultCallback {

    /**
     * Fixed at construction: the typed constructors set 0 for storage, 3 for a consent map and 4
     * for a ServiceConfig. Of the methods here, only toString switches on it.
     */
    public final int type;
    /**
     * Untyped state that methods cast on each use. It is public and mutable, so its runtime class
     * must keep matching whatever methods are later called on this instance.
     */
    public Object delegate;

    /**
     * Pairs a ready-made delegate with a role chosen by the caller and checks neither, so the two
     * must agree with the methods used later.
     */
    public EventDispatcher(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    /**
     * Builds the delegate from the role number alone. Any type not listed, including 3, gets an
     * empty consent EnumMap, which parseConsentString relies on for its empty result.
     */
    public EventDispatcher(int type) {
        this.type = type;
        switch (type) {
            case 9:
                this.delegate = new Bundle();
                break;
            case 26:
                // The store starts with one test device entry, which saveAdMobBundle may later
                // remove.
                BundleStore store = new BundleStore();
                this.delegate = store;
                store.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                break;
            case 25:
                this.delegate = new ObjectPool(5);
                break;
            case 19:
                // Count of one: the first onResult, onFailure or signalDone releases any thread
                // waiting on the latch, and later calls have no further effect.
                this.delegate = new CountDownLatch(1);
                break;
            case 12:
                // Builds a Handler on the main looper whose messages are posted as asynchronous.
                Handler mainThreadHandler = null;
                Looper looper = Looper.getMainLooper();
                // From API 28 the public createAsync factory exists. Earlier versions reach the
                // hidden (Looper, Callback, boolean) constructor by reflection.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    mainThreadHandler = Handler.createAsync(looper);
                } else {
                    try {
                        Constructor<Handler> constructor = Handler.class
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
                        mainThreadHandler = constructor.newInstance(looper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // There isn't a suitable constructor to use, falling back to simply constructing
                        // the handler.
                        mainThreadHandler = new Handler(looper);
                    } catch (InvocationTargetException e) {
                        // A failure thrown inside the constructor is unwrapped: unchecked
                        // exceptions and errors are rethrown as they are, and anything else is
                        // wrapped in RuntimeException.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.delegate = mainThreadHandler;
                break;
            default:
                this.delegate = new EnumMap(ConsentType2.class);
                break;
        }
    }

    /**
     * Rejects a null config before storing it, so later casts of the delegate never see null.
     */
    public EventDispatcher(ServiceConfig serviceConfig) {
        this.type = 4;
        Preconditions.checkNotNull(serviceConfig);
        this.delegate = serviceConfig;
    }

    /**
     * Copies the entries into a new EnumMap, so later changes through setConsentStatus or
     * checkConsentStatus do not reach the caller's map.
     */
    public EventDispatcher(EnumMap<ConsentType2, ConsentStatus> consentMap) {
        this.type = 3;
        EnumMap<ConsentType2, ConsentStatus> delegate = new EnumMap<>(ConsentType2.class);
        this.delegate = delegate;
        delegate.putAll(consentMap);
    }

    /**
     * Sets up storage for the application context under the package name wrapped in separators,
     * and picks the storage implementation by SDK level.
     */
    public EventDispatcher(Context context) {
        this.type = 0;

        // The holder carries the application context and the directory string to whichever storage
        // implementation is chosen below.
        ProxyHolder things = new ProxyHolder(25, false);
        things.first = context.getApplicationContext();
        String dir = Constants.SEPARATOR + context.getPackageName() + Constants.SEPARATOR;
        things.second = dir;

        LegacyStorage legacyDelegate = null;
        ScopedStorage scopedDelegate = null;
        StorageManager storageManager = null;

        // API 30 and up, and anything below 23, both use ScopedStorage and differ only in its
        // second argument. Versions 23 to 29 use LegacyStorage, which also gets a ContextAction
        // built from the given context.
        if (Build.VERSION.SDK_INT >= 30) {
            scopedDelegate = new ScopedStorage(things, 1);
            storageManager = scopedDelegate;
        } else if (Build.VERSION.SDK_INT >= 23) {
            legacyDelegate = new LegacyStorage(things);
            legacyDelegate.contextAction = new ContextAction(context, 2);
            storageManager = legacyDelegate;
        } else {
            scopedDelegate = new ScopedStorage(things, 0);
            storageManager = scopedDelegate;
        }
        this.delegate = storageManager;
    }

    /**
     * Lazily builds the single storage instance from DefaultsHolder.appContext. It is synchronized
     * so that concurrent first calls build only one instance, and that context must be set before
     * the first call, since the constructor calls getApplicationContext on it.
     */
    public static synchronized EventDispatcher getInstance() {
        if (instance == null) {
            instance = new EventDispatcher(DefaultsHolder.appContext);
        }
        return instance;
    }

    /**
     * Holds the instance built by getInstance. It is public and writable, so it can also be
     * replaced outside that lock.
     */
    public static EventDispatcher instance;

    /**
     * Leaves delegate null and ignores the flag, so only methods that never touch delegate work on
     * such an instance.
     */
    public EventDispatcher(int type, boolean flag) {
        this.type = type;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * Releases the latch of a type 19 instance and drops the exception.
     */
    @Override
    public void onFailure(Exception _ignored) {
        ((CountDownLatch) delegate).countDown();
    }

    @Override
    public long getDefaultDelay() {
        return 0L;
    }

    /**
     * If the session has expired by the current wall-clock time, marks a new session as pending.
     * It starts that session at once only when the process is in the foreground; otherwise the
     * pending flag stays set until updateSessionState starts it.
     */
    public void checkAppForeground() {
        SessionManager manager = (SessionManager) delegate;
        manager.checkOnWorkerThread();
        SessionState state = manager.getSessionState();
        if (state.isSessionExpired(System.currentTimeMillis())) {
            manager.getSessionState().newSessionPending.set(true);
            // getMyMemoryState fills the passed info for the calling process.
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // 100 is IMPORTANCE_FOREGROUND
            if (info.importance == 100) {
                manager.getLogger().debugLog.log("Detected application was in foreground");
                startSession(System.currentTimeMillis());
            }
        }
    }

    @Override
    public long getPollInterval(long _ignored) {
        return 1L;
    }

    /**
     * Ignores both arguments and always gives a delay of 1.
     */
    @Override
    public long getRetryDelay(long prevRetryDuration, long _ignored) {
        return 1L;
    }

    @Override
    public long getBackoffDelay(long _ignored) {
        return 0L;
    }

    /**
     * Overwrites any earlier status for that consent type. It works on any instance whose delegate
     * is an EnumMap.
     */
    public void setConsentStatus(ConsentType2 consent, ConsentStatus status) {
        ((EnumMap) delegate).put(consent, status);
    }

    @Override
    public void onResult(Object _ignored) {
        ((CountDownLatch) delegate).countDown();
    }

    /**
     * Passes straight through to the wrapped WebView provider factory.
     */
    @Override
    public String[] listSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) delegate).getSupportedFeatures();
    }

    @Override
    public long computeDelta(long nextRetry,  long prevRetryDuration) {
        return 0L;
    }

    /**
     * Visitor step that appends a node's text to the StringBuilder delegate. Text under a
     * whitespace-preserving parent, or any DataNode, is appended as is. Other text is normalized,
     * and the normalizer is told whether the buffer already ends in whitespace.
     */
    @Override
    public void appendNodeText(Node node, int depth) {
        if (node instanceof TextNode) {
            TextNode textNode = (TextNode) node;
            String text = textNode.getText();
            if (ElementNode.preservesWhitespace(textNode.parentNode) || (textNode instanceof DataNode)) {
                ((StringBuilder) delegate).append(text);
            } else {
                StringBuilder sb = (StringBuilder) delegate;
                HtmlWriter.appendNormalized(sb, text, TextNode.endsWithWhitespace(sb));
            }
        } else if (node instanceof ElementNode && ((StringBuilder)delegate).length() > 0) {
            // A block element or br, reached once the buffer holds text, adds one space unless the
            // buffer already ends in whitespace. While the buffer is empty nothing is added, so no
            // space comes before the first text.
            ElementNode element = (ElementNode) node;
            if ((element.tag.block || element.tagName().equals("br"))
                    && ! TextNode.endsWithWhitespace(((StringBuilder) delegate))) {
                ((StringBuilder) delegate).append(' ');
            }
        }
    }

    /**
     * Returns the second argument unchanged; the first is not read.
     */
    @Override
    public long pickSecond(long prevRetryDuration, long retryDuration) {
        return retryDuration;
    }

    /**
     * Third way to release the same one-count latch.
     */
    @Override
    public void signalDone() {
        ((CountDownLatch) delegate).countDown();
    }

    /**
     * requireActivity throws when the fragment is not attached, so this works only while it is.
     */
    @Override
    public Lifecycle getLifecycleOwner() {
        return ((MainViewFragment) delegate).requireActivity().getLifecycle();
    }

    /**
     * Resolves the Context from the wrapped provider and returns its package name, throwing
     * NullPointerException when the name is null.
     */
    @Override
    public Object get() {
        String string = ((Context) ((Provider) delegate).get()).getPackageName();
        if (string == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return string;
    }

    /**
     * Each factory getter fetches the raw object from the delegate factory and wraps it through
     * BoundaryFactory in a proxy for the requested boundary interface.
     */
    @Override
    public ServiceWorkerControllerBoundaryInterface getServiceWorkerController() {
        return (ServiceWorkerControllerBoundaryInterface) BoundaryFactory.createProxy(
                ServiceWorkerControllerBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) delegate).getServiceWorkerController());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryFactory.createProxy(
                StaticsBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) delegate).getStatics());
    }

    /**
     * A fixed list that is not read from the delegate, unlike listSupportedFeatures.
     */
    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) BoundaryFactory.createProxy(
                WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) delegate).getWebkitToCompatConverter());
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webview) {
        return (WebViewProviderBoundaryInterface) BoundaryFactory.createProxy(
                WebViewProviderBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) delegate).createWebView(webview));
    }

    @Override
    public long computeOffset (long differenceWithTrueOffset, long prevRetryDuration) {
        return 0L;
    }

    /**
     * Maps a numeric source to a status: -30 gives TCF, -20 and 0 give API, -10 gives MANIFEST, 30
     * gives INITIALIZATION, and any other value gives UNSET. The result replaces whatever was
     * stored for that consent type.
     */
    public void checkConsentStatus(ConsentType2 consent, int code) {
        ConsentStatus status = ConsentStatus.UNSET;
        switch (code) {
            case -30:
                status = ConsentStatus.TCF;
                break;
            case -20:
            case 0:
                status = ConsentStatus.API;
                break;
            case -10:
                status = ConsentStatus.MANIFEST;
                break;
            case 30:
                status = ConsentStatus.INITIALIZATION;
                break;
            default:
                break;
        }
        EnumMap<ConsentType2, ConsentStatus> consentMap = (EnumMap<ConsentType2, ConsentStatus>) delegate;
        consentMap.put(consent, status);
    }

    /**
     * Ignores the snapshot id and returns the same delegate for every id.
     */
    @Override
    public PageState getStateStore(long snapshotId) {
        return (PageState) delegate;
    }

    @Override
    public FragmentActivity getFragmentManager() {
        // Unlike the two methods below, getActivity returns null instead of throwing when the
        // fragment is detached.
        return ((MainViewFragment) delegate).getActivity();
    }

    @Override
    public FragmentActivity getChildFragmentManager() {
        return ((MainViewFragment) delegate).requireActivity();
    }

    @Override
    public FragmentActivity getParentFragmentManager() {
        return ((MainViewFragment) delegate).requireActivity();
    }

    @Override
    public String toString() {
        switch (type) {
            case 3:
                // Type 3 serializes as '1' followed by one status code for each ConsentType2, in
                // declaration order, with UNSET filling in for absent types. With two types, API
                // set for the first and nothing for the second gives "1", the API code, then the
                // UNSET code.
                StringBuilder result = new StringBuilder("1");

                for (ConsentType2 consent : ConsentType2.values()) {
                    ConsentStatus status = ((EnumMap<ConsentType2, ConsentStatus>) delegate).get(consent);

                    if (status == null) {
                        status = ConsentStatus.UNSET;
                    }

                    result.append(status.code);
                }
                return result.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Records activity at updateAt. If the session has expired by then, the session store is reset
     * and a new session is marked pending. A pending session, new or left over from
     * checkAppForeground, is then started with updateAt as its start time.
     */
    public void updateSessionState(boolean flag, long updateAt) {
        SessionManager sessionManager = (SessionManager) delegate;

        sessionManager.checkOnWorkerThread();
        sessionManager.checkInitialized();
        if (sessionManager.getSessionState().isSessionExpired(updateAt)) {
            sessionManager.getSessionState().newSessionPending.set(true);
            ((MeasurementService) sessionManager.service).getSessionStore().resetSession();
        }
        // Stamped after the expiry test. startSession stamps the same value again, but only when
        // the service is enabled.
        sessionManager.getSessionState().lastActivityTime.set(updateAt);
        if (sessionManager.getSessionState().newSessionPending.get()) {
            startSession(updateAt);
        }
    }

    @Override
    public long getDefaultTimeout(long durationUpperBound, long _ignored) {
        // Returns Long.MIN_VALUE + 1 whatever the arguments.
        return -9223372036854775807L;
    }

    /**
     * Gives true only when the service has no app id and its logger is loggable at level 3. Any
     * service with an app id gives false, and the logger is initialized before it is asked.
     */
    public boolean isStorageAllowed() {
        MeasurementService service = (MeasurementService) delegate;
        if (TextUtils.isEmpty(service.appId)) {
            Logger logger = service.logger;
            MeasurementService.ensureInitialized(logger);
            if (logger.isLoggable(3)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads back the layout written by toString: the character after the leading '1' at index i+1
     * gives the status of the i-th ConsentType2. Characters beyond that count are ignored.
     */
    public static EventDispatcher parseConsentString(String consentString) {
        EnumMap<ConsentType2, ConsentStatus> parsedStatus = new EnumMap<>(ConsentType2.class);
        int index = 1;

        // A string not starting with '1', or too short for '1' and one character a type, gives an
        // empty map, as if nothing was parsed.
        if (consentString.length() < ConsentType2.values().length + 1 || consentString.charAt(0) != '1') {
            // Type 3 falls to the default branch of the int constructor, which supplies the empty
            // map.
            return new EventDispatcher(3);
        }

        for (ConsentType2 consent : ConsentType2.values()) {
            // A character that matches no status code still records the type, as UNSET, so every
            // type is present in a parsed map.
            char stringValue = consentString.charAt(index++);

            for (ConsentStatus status : ConsentStatus.values()) {
                if (status.code == stringValue) {
                    parsedStatus.put(consent, status);
                    break;
                }
            }

            if (! parsedStatus.containsKey(consent)) {
                parsedStatus.put(consent, ConsentStatus.UNSET);
            }
        }

        return new EventDispatcher(parsedStatus);
    }


    /**
     * Does nothing unless the measurement service is enabled. Otherwise it stamps the activity
     * time, sets the _sid user property and the session id to the start time in whole seconds,
     * clears the pending flag, logs an _s event, and logs an _ssr event as well when a first-fetch
     * reason is stored.
     */
    public void startSession(long putSessionInitiation) {
        SessionManager i = ((SessionManager) delegate);
        i.checkOnWorkerThread();
        MeasurementService service = (MeasurementService) i.service;
        if (! service.isEnabled()) {
            return;
        }
        i.getSessionState().lastActivityTime.set(putSessionInitiation);
        // Only this boot-relative clock is logged; the wall-clock start time goes into the events.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Logger logger = i.getLogger();
        Long elapsed = elapsedRealtime;
        logger.debugLog.logValue(elapsed, "Session started, time");
        // Truncating division: 5,999 ms gives session id 5.
        long seconds = putSessionInitiation / 1000L;
        Long boxedSeconds = seconds;
        i.getEventLogger().setUserProperty(putSessionInitiation, boxedSeconds, "auto", "_sid");
        i.getSessionState().sessionId.set(seconds);
        i.getSessionState().newSessionPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", seconds);
        i.getEventLogger().logEvent(putSessionInitiation, bundle, "auto", "_s");
        String reason = i.getSessionState().firstFetchReason.get();
        if (!TextUtils.isEmpty(reason)) {
            Bundle reasonBundle = new Bundle();
            reasonBundle.putString("_ffr", reason);
            i.getEventLogger().logEvent(putSessionInitiation, reasonBundle, "auto", "_ssr");
        }
    }

    /**
     * Gets the event client from the provider holder and schedules the request, JSON-encoded, at
     * default priority on the FIREBASE_APPQUALITY_SESSION transport. This instance is passed into
     * the StartPageHost.
     */
    public void sendSessionRequest(SessionRequest request) {
        EventClient eventClient = (EventClient) ((ProviderHolder) this.delegate).get();
        EncodingType encodingType = new EncodingType("json");
        StartPageHost startPageHost = new StartPageHost(this, 2);
        EventTransport eventTransport = (EventTransport) eventClient;
        eventTransport.getTransport(
                "FIREBASE_APPQUALITY_SESSION",
                encodingType,
                startPageHost
        ).schedule(new EncodedEvent(request, EventPriority.DEFAULT), new ErrorHandler(21));
    }

    /**
     * Stores the bundle as network extras under the AdMob adapter class name, replacing any
     * earlier one. When the bundle sets _emulatorLiveAds to true, the test device entry added by
     * the type 26 constructor is removed.
     */
    public void saveAdMobBundle(Bundle bundle) {
        BundleStore store = (BundleStore) delegate;
        String adapterClassName = AdMobAdapter.class.getName();
        store.networkExtras.putBundle(adapterClassName, bundle);
        if (
                AdMobAdapter.class.equals(AdMobAdapter.class)
                        && bundle.getBoolean("_emulatorLiveAds")) {
            store.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    /**
     * An empty element type produces only a warning, and only when a service is attached.
     * Otherwise the event is handed to the manager's scheduler as a LogEventRunnable instead of
     * being logged during this call.
     */
    @Override
    public void logEvent(String elementType, String namespace, Bundle bundle) {
        boolean empty = TextUtils.isEmpty(elementType);
        EventManager eventManager = ((EventManager) delegate);
        if (empty) {
            MeasurementService service = eventManager.service;
            if (service != null) {
                Logger logger = service.logger;
                MeasurementService.ensureInitialized(logger);
                logger.warnLog.logValue(namespace, "AppId not known when logging event");
            }
        } else {
            eventManager.getScheduler().post(new LogEventRunnable(this, elementType, namespace, bundle));
        }
    }

    /**
     * Gives a directory its display name. Public directories are checked first, so a directory at
     * index 0 of the public list becomes public folder 1. The private list is numbered the same
     * way with its own string, and anything else goes to resolveName with the fallback names.
     */
    public String getStorageName(String directory) {
        StorageManager storageManager = ((StorageManager) delegate);
        int index = storageManager.publicDirs.indexOf(directory);
        if (index != -1) {
            int folderNum = index + 1;
            return BoundaryFactory.formatString(R.string.storageNamePublic, folderNum);
        }

        index = storageManager.privateDirs.indexOf(directory);
        if (index != -1) {
            int folderNum = index + 1;
            return BoundaryFactory.formatString(R.string.storageNamePrivate, folderNum);
        }

        return storageManager.resolveName(directory, storageManager.fallbackNames);
    }

    /**
     * True if the path matches any configured prefix under ProxyHolder.isSameFile; an empty prefix
     * list gives false.
     */
    public boolean containsPath(String path) {
        StorageManager storageManager = (StorageManager) delegate;
        for (String prefix : (List<String>) storageManager.pathPrefixes) {
            if (ProxyHolder.isSameFile(path, prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * After a block element, adds one space when the next sibling is text, or an element not
     * formatted as a block, and the buffer does not already end in whitespace. A null next sibling
     * passes neither test, so nothing is added.
     */
    @Override
    public void appendSpaceIfNeeded(Node node, int depth) {
        if (node instanceof ElementNode) {
            ElementNode element = (ElementNode) node;
            Node next = node.nextSibling();
            if (element.tag.block && (next instanceof TextNode
                    || next instanceof ElementNode
                    && !((ElementNode) next).tag.formatAsBlock)
                    && !TextNode.endsWithWhitespace(((StringBuilder) this.delegate))) {
                ((StringBuilder) this.delegate).append(' ');
            }
        }
    }

    /**
     * Each put method first checks MediaMetadataCompat's key table. A listed key must be
     * registered with this method's kind (1 for text, 0 for long, 3 for rating, 2 for bitmap), or
     * IllegalArgumentException is thrown; keys not listed pass without a check. Strings are stored
     * as CharSequence.
     */
    public void putString(String key, String value) {
        TypeMap map = MediaMetadataCompat.w;
        if (map.containsKey(key)) {
            Integer type1 = (Integer) map.getOrDefault(key, null);
            if (type1 != 1) {
                throw new IllegalArgumentException(
                        Strings.concat("The ", key, " key cannot be used to put a String"));
            }
        }
        ((Bundle) delegate).putCharSequence(key, value);
    }

    public void putCharSequence2(String key, CharSequence value) {
        TypeMap map = MediaMetadataCompat.w;
        if (map.containsKey(key)) {
            Integer type = (Integer) map.getOrDefault(key, null);
            if (type != 1) {
                throw new IllegalArgumentException(
                        Strings.concat("The ", key, " key cannot be used to put a CharSequence"));
            }
        }
        ((Bundle) delegate).putCharSequence(key, value);
    }

    public void putLong2(String key, long value) {
        TypeMap map = MediaMetadataCompat.w;
        if (map.containsKey(key)) {
            Integer type = (Integer) map.getOrDefault(key, null);
            if (type != 0) {
                throw new IllegalArgumentException(
                        Strings.concat("The ", key, " key cannot be used to put a long"));
            }
        }
        ((Bundle) delegate).putLong(key, value);
    }

    public void putRating(String key, RatingCompat value) {
        TypeMap map = MediaMetadataCompat.w;
        if (map.containsKey(key)) {
            Integer type = (Integer) map.getOrDefault(key, null);
            if (type != 3) {
                throw new IllegalArgumentException(
                        Strings.concat("The ", key, " key cannot be used to put a Rating"));
            }
        }
        // Builds the framework Rating on first use and caches it in value.w; later calls reuse the
        // cached object.
        Object fwkObj = value.w;
        if (fwkObj == null) {
            if (! value.d()) {
                // When d() is false, the rating is created unrated with style u.
                fwkObj = Rating.newUnratedRating(value.u);
            } else {
                int ratingStyle = value.u;
                float percent = -1.0f;
                // Heart and thumb styles map a value of 1.0 to true and anything else to false.
                // Star styles 3 to 5 pass a(), and percentage passes v. Any other style leaves
                // fwkObj null, so null is cached and stored.
                switch (ratingStyle) {
                    case 1:
                        fwkObj = Rating.newHeartRating((value.u == 1) && (value.v == 1.0f) ? true : false);
                        break;
                    case 2:
                        fwkObj = Rating.newThumbRating((value.u == 2) && (value.v == 1.0f) ? true : false);
                        break;
                    case 3:
                    case 4:
                    case 5:
                        fwkObj = Rating.newStarRating(value.u, value.a());
                        break;
                    case 6:
                        if (value.u == 6
                                && value.d()) {
                            percent = value.v;
                        }
                        fwkObj = Rating.newPercentageRating(percent);
                        break;
                    default:
                        break;
                }
            }
            value.w = fwkObj;
        }
        ((Bundle) this.delegate).putParcelable(key, (Parcelable) fwkObj);
    }

    public void putBitmap(String key, Bitmap value) {
        TypeMap map = MediaMetadataCompat.w;
        if (map.containsKey(key)) {
            Integer num = (Integer) map.getOrDefault(key, (Integer) null);
            if (num != 2) {
                throw new IllegalArgumentException(Strings.concat("The ", key, " key cannot be used to put a Bitmap"));
            }
        }
        ((Bundle) this.delegate).putParcelable(key, value);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Forwards the new configuration to the AdView delegate through its static access$001
        // helper.
        AdView.access$001((AdView) this.delegate, newConfig);
    }

    @Override
    public void logAeEvent(Bundle bundle) {
        ((AnalyticsPublisher) this.delegate).logEvent("clx", "_ae", bundle);
    }

    /**
     * Turns a raw WebView message into MessageData. If the message is a string holding JSON, it
     * dispatches startSession or finishSession for the adSessionId in its data to the listener
     * held by the h90 delegate.
     */
    @Override
    public void onPostMessage (
            WebView view,
            InvocationHandler  message,
            Uri sourceOrigin,
            boolean isMainFrame,
            InvocationHandler  replyProxy) {
        WebMessageBoundaryInterface messageInterface = (WebMessageBoundaryInterface)
                BoundaryFactory.createProxy(
                        WebMessageBoundaryInterface.class,
                        message);
        InvocationHandler[] ports = messageInterface.getPorts();
        TaggedHolder[] impl = new TaggedHolder[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler port = ports[i];
            TaggedHolder portInterface = new TaggedHolder(1);
            portInterface.target = (WebMessagePortBoundaryInterface)
                    BoundaryFactory.createProxy(
                            WebMessagePortBoundaryInterface.class,
                            port);
            impl[i] = portInterface;
        }

        MessageData messageData = null;
        // With array-buffer support, the payload type picks string (0) or bytes (1); any other
        // type leaves messageData null, and the message is dropped below. Without that support,
        // the data is read as a string.
        if (WebFeatures.WEB_MESSAGE_ARRAY_BUFFER.isSupportedByWebView()) {
            WebMessagePayloadBoundaryInterface webMessageData = (WebMessagePayloadBoundaryInterface)
                    BoundaryFactory.createProxy(
                            WebMessagePayloadBoundaryInterface.class,
                            messageInterface.getMessagePayload());
            int type = webMessageData.getType();
            switch (type) {
                case 0:
                    String msgString = webMessageData.getAsString();
                    messageData = new MessageData(msgString);
                    break;
                case 1:
                    byte[] arrayBufferData = webMessageData.getAsArrayBuffer();
                    messageData = new MessageData(arrayBufferData);
                    break;
            }
        } else {
            String stringData = messageInterface.getData();
            messageData = new MessageData(stringData);
        }

        if (messageData == null) {
            return;
        }

        IsomorphicObjectBoundaryInterface proxyInterface = (JsReplyProxyBoundaryInterface)
                BoundaryFactory.createProxy(
                        JsReplyProxyBoundaryInterface.class,
                        replyProxy);
        ReplyProxy replyProxyImpl = (ReplyProxy) proxyInterface.getOrCreatePeer(new PeerCreator(proxyInterface, 0));

        h90 extra = (h90) this.delegate;
        int expectedType = messageData.type;
        // Only string messages go on. A byte message throws IllegalStateException here instead of
        // being dropped.
        if (expectedType != 0) {
            String errorMsg = "Wrong data accessor type detected. "
                    + ((expectedType == 0) ? "String" : (expectedType == 1) ? "ArrayBuffer" : "Unknown")
                    + " expected, but got String";
            throw new IllegalStateException(errorMsg);
        }

        String messageStr = messageData.stringData;

        try {
            // Expects an object with method and data.adSessionId. A missing field or malformed
            // JSON throws JSONException, which ends up in the catch below.
            JSONObject messageJson = new JSONObject(messageStr);
            String methodName = messageJson.getString("method");
            JSONObject dataJson = messageJson.getJSONObject("data") ;
            String adSessionId = dataJson.getString("adSessionId");
            cs listener = (cs) extra.v;

            switch (methodName) {
                case "startSession":
                    cs.startSession(listener, adSessionId);
                    break;
                case "finishSession":
                    // An unknown id does nothing. A known session is finished and then removed, so
                    // a repeated finish for the same id also does nothing.
                    AdSession session = (AdSession) ((HashMap) listener.sessions).get(adSessionId);
                    if (session != null) {
                        session.finish();
                        ((HashMap) listener.sessions).remove(adSessionId);
                    }
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            // Malformed messages are ignored.
        }
    }
}
