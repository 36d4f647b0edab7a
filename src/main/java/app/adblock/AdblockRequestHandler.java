/*
 * Wraps many unrelated callback interfaces in one class whose behaviour mostly depends on the
 * final int type chosen by the constructor: get() and isTrustedHost() branch on it, while most
 * other callbacks return fixed values or do nothing. addToQueue turns the field state held in a
 * logger's shared builder into schema field entries. The static methods form a separate path that
 * persists subscription rows under locks.DatabaseLock.lock. shouldBlockRequest decides whether a
 * URI is blocked by checking the stored filter lists first and then a series of rules, each gated
 * by a config flag.
 */
package app.adblock;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.q0_2;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import decoding.MediaInitializer;

import com.bumptech.glide.manager.FrameWaiter;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.manager.n_2;
import com.google.android.gms.internal.ads.SchemaFieldBuilder;

import parser.AppLogger;
import parser.ParseContext;
import parser.ParseException;
import parser.ParseHandler;

import tasks.ResultFuture;

import schema.EntryGroup;
import schema.FieldOptions;
import schema.Schema;

import sources.SourceBinder;

import storage.PreferenceStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import valnonix.apps.avd.R;

import subscriptions.StoreProvider;

import encoding.ResourceWriter;

import resources.ResourceHolder;

public final class AdblockRequestHandler implements MediaInitializer, cache.Holder, summaries.SummaryFormatter, config.Toggle, Lifecycle, FrameWaiter, n_2, failures.FailureHandler, inject.Provider, tasks.ResultContinuation, ParseHandler,
        app.media.support.StringTransformer, hooks.Hook, SourceBinder, ResourceWriter, reporting.EventLogger
{
    public static AdblockRequestHandler instance;

    /**
     * Stores the branch selector read by get() and isTrustedHost(); for example, new
     * AdblockRequestHandler(19).get() returns transport.StoreConfig.defaults, and type 7 gives
     * isTrustedHost its own suffix test.
     */
    public AdblockRequestHandler(int type) {
        this.type = type;
    }

    /**
     * Fixes type to 1, which falls to the default branch in both get() and isTrustedHost(); the
     * WifiManager is looked up through the application context and kept only in a local variable.
     */
    public AdblockRequestHandler(Context context) {
        type = 1;
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Fixes type to 16, so it behaves like type 1 in get() and isTrustedHost(); neither argument
     * is stored.
     */
    public AdblockRequestHandler(com.bumptech.glide.manager.RequestManagerRetriever retriever, q0_2 fragmentManager) {
        type = 16;
    }

    @Override
    public void onReady() {

    }

    @Override
    public int getPriority(encoding.EncodeOptions options) {
        // The same priority is returned for every options value, including null, since options is
        // not read.
        return 1;
    }

    @Override
    public void addListener(LifecycleListener listener) {
        // The listener is started at once, on the calling thread; removeListener() never stops it.
        listener.onStart();
    }

    @Override
    public void removeListener(LifecycleListener listener) {

    }

    @Override
    public ResultFuture getResultFuture(Object result) {
        // The result argument is not read; every call returns DefaultsHolder.resultOf(true).
        return util.DefaultsHolder.resultOf(true);
    }

    @Override
    public Object get() {
        // Type 18 returns a fixed string and type 19 a shared defaults object; every other type,
        // including 1 and 16, gets a new ClockSource(0) on each call.
        switch (type) {
            case 18:
                return "com.google.android.datatransport.events";
            case 19:
                return transport.StoreConfig.defaults;
            default:
                return new time.ClockSource(0);
        }
    }

    @Override
    public boolean isEnabled() {
        // isEnabled and isAdsAllowed each read FeatureSwitch.isOn() afresh, so for any one switch
        // state they give opposite answers.
        return features.FeatureSwitch.isOn();
    }

    @Override
    public boolean isAdsAllowed() {
        return !features.FeatureSwitch.isOn();
    }

    @Override
    public long getCacheTime(String key) {
        // Zero is returned for every key, null included.
        return 0L;
    }

    /**
     * Set once by the constructors and read only by get() and isTrustedHost().
     */
    public final int type;

    @Override
    public void addToQueue(String name, AppLogger logger, ParseContext context) throws ParseException {
        // The builder belongs to the logger and survives between calls, so the state one call
        // leaves in it is seen by the next.
        SchemaFieldBuilder builder = logger.builder;
        // The index is computed only while unset. Nothing here clears it, so later fields reuse the
        // first result.
        if ((Integer) builder.index == null) {
            EntryGroup group = ((schema.SchemaHolder) builder.schemaHolder).group;
            // Scans entries in order, keeping the largest index seen until an entry with this name
            // appears, then takes that entry's index instead: for entries (a,2),(b,5),(c,3) the
            // name c gives 3, an absent name z gives 5, and a null group or one with no entries
            // gives 0.
            int max = 0;
            if (group != null) {
                Iterator it = group.entries.iterator();
                while (true) {
                    if (!it.hasNext()) break;
                    schema.FieldEntry entry = (schema.FieldEntry) it.next();
                    max = Math.max(max, entry.index);
                    if (entry.name.equals(name)) {
                        max = entry.index;
                        break;
                    }
                }
            }
            // A matching entry's name must be non-null when it is reached, since equals is called
            // on entry.name.
            builder.index = max;
        }
        // In strict mode a field with no type fails with code 25 before anything is added to fields.
        if (logger.strict) {
            if (((schema.FieldType) builder.type) == null) {
                throw ParseException.create(name, 25, null);
            }
        }
        ((ArrayList) builder.fields).add(
                new schema.FieldEntry(
                        (Schema) builder.schema,
                        name,
                        (schema.FieldType) builder.type,
                        (schema.FieldDefault) builder.defaultValue,
                        (FieldOptions) builder.options,
                        (Integer) builder.index,
                        builder.u));
        // Only the type and the u flag are reset for the next field; schema, defaultValue, options
        // and index carry over.
        builder.type = null;
        builder.u = false;
    }

    @Override
    public String getDefaultValue() {
        // Always null; callers must handle a missing default themselves.
        return null;
    }

    @Override
    public boolean isTrustedHost(String host, requests.MediaRequest request) {
        // Types 6 to 10 have their own checks and every other type takes the default suffix. Type
        // 9 ignores host and needs a non-null request URL; the others need a non-null host.
        switch (type) {
            case 6:
                return host.endsWith("cfeucdn.com");
            case 7:
                return host.endsWith("dood.video");
            case 8:
                return host.endsWith("hentaidoge.org");
            case 9:
                return request.url.contains("streamtape.com/get_video");
            case 10:
                return host.endsWith("trafficdeposit.com");
            default:
                return host.endsWith("xszav2.com");
        }
    }

    @Override
    public void g(Activity activity) {

    }

    @Override
    public void onEventSent(events.Event event) {

    }

    @Override
    public void onEventFailed(events.Event event) {

    }

    @Override
    public CharSequence provideSummary(Preference preference) {
        // The cast means only a ListPreference may be passed; a null or empty entry shows the
        // not_set string resource, otherwise the selected entry's text is the summary.
        ListPreference listPreference = (ListPreference) preference;
        return TextUtils.isEmpty(listPreference.getEntry())
                ? listPreference.mContext.getString(R.string.not_set)
                : listPreference.getEntry();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public String sanitizeValue(String value) {
        return PreferenceStore.cleanValue(value);
    }

    @Override
    public String sanitizeKey(String key) {
        // Every key is formatted with the same fixed "bkm" argument.
        return text.KeyFormatter.format(key, "bkm");
    }

    @Override
    public void onProgress(String name, long position) {

    }

    @Override
    public String sanitizeName(String name) {
        return PreferenceStore.cleanName(name);
    }

    @Override
    public void logInit(Bundle bundle) {
        // Only asks whether debug logging is enabled for the tag; the bundle is not read.
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    }

    @Override
    public boolean writeGifToFile(Object resource, File file, encoding.EncodeOptions options) {
        // The resource must be a ResourceHolder whose value is a gif.AnimatedDrawable, or the
        // casts throw ClassCastException.
        ResourceHolder resourceHolder = (ResourceHolder) resource;
        gif.AnimatedDrawable drawable = (gif.AnimatedDrawable) resourceHolder.get();
        try {
            // asReadOnlyBuffer gives a new view with its own position over the decoder's raw
            // bytes, so writing it out leaves the decoder's buffer position where it was.
            bytes.BufferFiles.writeToFile(((gif.FrameLoader) drawable.state.frameLoader).gifDecoder.rawData.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            Log.isLoggable("GifEncoder", Log.WARN);
            return false;
        }
    }

    @Override
    public boolean isBlockedHost(String host) {
        // No host is blocked through this path.
        return false;
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        // source must be an AssetFileDescriptor; passing its start offset and length limits
        // reading to that asset's region of the descriptor rather than the whole file.
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public String getEmptyValue(String key) {
        // Every key maps to the empty string, including null.
        return "";
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object source) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
        // Uses the same offset and length as setRetrieverSource; an IOException from setDataSource
        // reaches the caller.
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public Object throwUnchecked(failures.FailureException failure) {
        // rethrows the failure without declaring it
        try {
            throw failure;
        } catch (Throwable thrown) {
            // Because sneakyThrow's type parameter is inferred as an unchecked type here, the
            // original failure is rethrown unchanged without being declared, and the method never
            // returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Counting happens under the same DatabaseLock.lock used by insert and update, so the size
     * never reflects a write that is only half done by those methods.
     */
    public static int getSubscriptionCount() {
        int size;
        // The store is fetched first but not kept; the count is read through
        // SubscriptionStore.getAll() instead.
        StoreProvider.subscriptionStore();
        synchronized (locks.DatabaseLock.lock) {
            size = subscriptions.SubscriptionStore.getAll().size();
        }
        return size;
    }

    /**
     * Assigns the id and writes every column in one locked block, so two concurrent inserts cannot
     * receive the same id from nextId.
     */
    public static void insertSubscription(model.AdblockSubscription subscription) {
        subscriptions.SubscriptionStore store = StoreProvider.subscriptionStore();
        synchronized (locks.DatabaseLock.lock) {
            // The id is set on the object before the row is written, so the object keeps the new
            // id and nextId stays advanced even if the insert throws.
            subscription.id = store.nextId++;
            ContentValues values = new ContentValues();
            values.put("id", Long.valueOf(subscription.id));
            values.put("name", subscription.name);
            values.put("attribution", subscription.attribution);
            values.put("url", subscription.url);
            values.put("lastUpdateTime", Long.valueOf(subscription.lastUpdateTime));
            values.put("expireTime", Long.valueOf(subscription.expireTime));
            new operations.InsertOperation("adblock_subscriptions", values).execute(database.DatabaseHelper.getInstance().getWritableDatabase());
        }
    }

    /**
     * The subscribed lists the updates stored come first, then each rule with its own config flag
     * in the order 1, 4, 5, 2, 3, then previews; the first match blocks. A null or empty host or
     * path makes a rule not match instead of throwing.
     */
    public static boolean shouldBlockRequest(Uri uri, String referer) {
        // Filter lists and their lock come from the same Storage instance; the lists are scanned
        // while the read lock is held, so a writer holding the write lock cannot change them
        // mid-scan.
        List filterEntries = ((filters.FilterStore) storage.Storage.getInstance().filterStore).rules;
        java.util.concurrent.locks.ReadWriteLock lock = (java.util.concurrent.locks.ReadWriteLock) storage.Storage.getInstance().lock;
        lock.readLock().lock();
        try {
            for (Object list : filterEntries) {
                // The whole URI string, query included, is tested, and the first list that blocks
                // it ends the method with true.
                if (((filters.FilterList) list).blocks(uri.toString())) return true;
            }
        } finally {
            // Released in finally, so an exception thrown by blocks() cannot leave the read lock
            // held.
            lock.readLock().unlock();
        }
        boolean matched;
        // Each flag is read from ConfigStore on every call, so changes take effect for the next
        // request without restarting.
        if (config.ConfigStore.instance.getFlag("block_request_1")) {
            String host = uri.getHost();
            if (!util.DefaultsHolder.isEmpty(host) && host.endsWith("trafficfactory.biz")) {
                return true;
            }
        }
        if (config.ConfigStore.instance.getFlag("block_request_4")) {
            String host = uri.getHost();
            String path = uri.getPath();
            // As an example, a host containing "edge-hls." with the path /hls/1/master/a.m3u8
            // matches, while /hls/1/master/a_auto.m3u8 is let through because of the final
            // exclusion.
            if (!util.DefaultsHolder.isNotEmpty(host) || !host.contains("edge-hls.") || !util.DefaultsHolder.isNotEmpty(path) || !path.contains("/hls/") || !path.contains("/master/") || !path.endsWith(".m3u8") || path.contains("_auto.m3u8")) {
                matched = false;
            } else {
                matched = true;
            }
            if (matched) {
                return true;
            }
        }
        if (config.ConfigStore.instance.getFlag("block_request_5")) {
            String host = uri.getHost();
            String path = uri.getPath();
            // Because && binds tighter than ||, the last term fails the rule only when the path
            // starts with neither /video/ nor /mediafile/; so a host with the right suffix and the
            // path /mediafile/x.mp4 matches.
            if (!util.DefaultsHolder.isNotEmpty(host) || !host.endsWith(".cda.pl") || !util.DefaultsHolder.isNotEmpty(path) || !path.endsWith(".mp4") || !path.startsWith("/video/") && !path.startsWith("/mediafile/")) {
                matched = false;
            } else {
                matched = true;
            }
            if (matched) {
                return true;
            }
        }
        if (config.ConfigStore.instance.getFlag("block_request_2")) {
            String host = uri.getHost();
            String path = uri.getPath();
            if (util.DefaultsHolder.isEmpty(host)) {
                matched = false;
            } else if (util.DefaultsHolder.isEmpty(path)) {
                matched = false;
            } else if (!host.endsWith("cdn.fluidplayer.com") || !path.contains("blank.mp4")) {
                // The second host suffix is tried only when the first host and path pair fails;
                // both pairs need blank.mp4 in the path.
                matched = host.endsWith("cdn.plyr.io") && path.contains("blank.mp4");
            } else {
                matched = true;
            }
            if (matched) {
                return true;
            }
        }
        if (config.ConfigStore.instance.getFlag("block_request_3")) {
            String host = uri.getHost();
            // The marker is searched in the full URI string, so it may appear anywhere after the
            // host, not only in the path.
            if (!util.DefaultsHolder.isNotEmpty(host) || !host.endsWith("youjizz.com") || !uri.toString().contains("mp4;base64")) {
                matched = false;
            } else {
                matched = true;
            }
            if (matched) {
                return true;
            }
        }
        // Read once here; the host and path are re-fetched from the URI for each clause that needs
        // them.
        boolean previewBlocking = config.ConfigStore.instance.getFlag("block_all_preview_requests");
        // Applies only when block_all_preview_requests is set. Each clause calls Helpers.containsAny with the
        // referer and one site's domains, then tests the path, or host and path. Clauses stop at
        // the first match.
        return (previewBlocking && ((com.bumptech.glide.Helpers.containsAny(referer, thumbs.ThumbsPreviewSite.domains) && util.DefaultsHolder.isNotEmpty(uri.getPath()) && uri.getPath().startsWith("/thumbs/") && uri.getPath().contains("-preview.")) || ((com.bumptech.glide.Helpers.containsAny(referer, previewfolder.PreviewFolderSite.domains) && util.DefaultsHolder.isNotEmpty(uri.getPath()) && uri.getPath().contains("/preview/")) || ((com.bumptech.glide.Helpers.containsAny(referer, previewfile.PreviewFileSite.domains) && util.DefaultsHolder.isNotEmpty(uri.getPath()) && uri.getPath().contains("/preview.")) || ((com.bumptech.glide.Helpers.containsAny(referer, lowrestrailer.LowResTrailerSite.domains) && util.DefaultsHolder.isNotEmpty(uri.getPath()) && uri.getPath().startsWith("/videos/") && uri.getPath().endsWith("tr_240p.mp4")) || ((com.bumptech.glide.Helpers.containsAny(referer, fbclip.FbClipSite.domains) && util.DefaultsHolder.isNotEmpty(uri.getPath()) && uri.getPath().endsWith("_fb.mp4")) || ((com.bumptech.glide.Helpers.containsAny(referer, tmbclip.TmbClipSite.domains) && util.DefaultsHolder.isNotEmpty(uri.getPath()) && uri.getPath().contains("/media/videos/tmb/") && uri.getPath().endsWith(".mp4")) || ((com.bumptech.glide.Helpers.containsAny(referer, fbpreview.FbPreviewSite.domains) && util.DefaultsHolder.isNotEmpty(uri.getPath()) && uri.getPath().endsWith("_fb.mp4")) || ((com.bumptech.glide.Helpers.containsAny(referer, shortclip.ShortClipSite.domains) && util.DefaultsHolder.isNotEmpty(uri.getPath()) && (uri.getPath().endsWith("td.mp4") || uri.getPath().endsWith("tm.mp4") || uri.getPath().endsWith("t.mp4"))) || ((com.bumptech.glide.Helpers.containsAny(referer, previewclip.PreviewClipSite.domains) && util.DefaultsHolder.isNotEmpty(uri.getPath()) && uri.getPath().endsWith("_preview.mp4")) || ((com.bumptech.glide.Helpers.containsAny(referer, trclip.TrClipSite.domains) && util.DefaultsHolder.isNotEmpty(uri.getPath()) && uri.getPath().endsWith("_tr.mp4")) || ((com.bumptech.glide.Helpers.containsAny(referer, thumbhost.ThumbHostSite.domains) && util.DefaultsHolder.isNotEmpty(uri.getHost()) && uri.getHost().startsWith("thumb-") && util.DefaultsHolder.isNotEmpty(uri.getPath()) && (uri.getPath().endsWith(".mp4") || uri.getPath().endsWith(".webm"))) || ((com.bumptech.glide.Helpers.containsAny(referer, videopreview.VideoPreviewSite.domains) && util.DefaultsHolder.isNotEmpty(uri.getPath()) && uri.getPath().startsWith("/videos/videopreview/")) || ((com.bumptech.glide.Helpers.containsAny(referer, tmbpreview.TmbPreviewSite.domains) && util.DefaultsHolder.isNotEmpty(uri.getPath()) && uri.getPath().startsWith("/media/videos/tmb") && (uri.getPath().endsWith(".mp4") || uri.getPath().endsWith(".webm"))) || ((com.bumptech.glide.Helpers.containsAny(referer, previewvideos.PreviewVideosSite.domains) && util.DefaultsHolder.isNotEmpty(uri.getPath()) && uri.getPath().startsWith("/videos/videopreview/")) || ((com.bumptech.glide.Helpers.containsAny(referer, clippreview.ClipPreviewSite.domains) && util.DefaultsHolder.isNotEmpty(uri.getPath()) && uri.getPath().endsWith("-clip.mp4")) || com.bumptech.glide.Helpers.containsAny(referer, fbvideo.FbVideoSite.domains) && util.DefaultsHolder.isNotEmpty(uri.getPath()) && uri.getPath().endsWith("_fb.mp4")))))))))))))))));
    }

    /**
     * The object field and the row's attribution column are both changed inside the lock; the row
     * is found by subscription.id, so the subscription must already have been inserted.
     */
    public static void updateSubscriptionAttribution(model.AdblockSubscription subscription, String attribution) {
        StoreProvider.subscriptionStore();
        synchronized (locks.DatabaseLock.lock) {
            subscription.attribution = attribution;
            long id = subscription.id;
            ContentValues values = new ContentValues(1);
            values.put("attribution", attribution);
            new persistence.DbWriter("a", "adblock_subscriptions", id, values).execute(database.DatabaseHelper.getInstance().getWritableDatabase());
        }
    }

    /**
     * Works like updateSubscriptionAttribution but for expireTime: the object is updated first,
     * then the row with the same id.
     */
    public static void updateSubscriptionExpireTime(model.AdblockSubscription subscription, long expireTime) {
        StoreProvider.subscriptionStore();
        synchronized (locks.DatabaseLock.lock) {
            subscription.expireTime = expireTime;
            long id = subscription.id;
            ContentValues values = new ContentValues(1);
            values.put("expireTime", Long.valueOf(expireTime));
            new persistence.DbWriter("a", "adblock_subscriptions", id, values).execute(database.DatabaseHelper.getInstance().getWritableDatabase());
        }
    }

    /** Records when the subscription's list was last updated, in the object and its row. */
    public static void updateSubscriptionLastUpdateTime(model.AdblockSubscription subscription, long time) {
        // Unlike the other updates, this one does not call StoreProvider.subscriptionStore()
        // before taking the lock.
        synchronized (locks.DatabaseLock.lock) {
            subscription.lastUpdateTime = time;
            ContentValues values = new ContentValues(1);
            values.put("lastUpdateTime", Long.valueOf(time));
            new persistence.DbWriter("a", "adblock_subscriptions", subscription.id, values).execute(database.DatabaseHelper.getInstance().getWritableDatabase());
        }
    }

    /**
     * The cast to T is erased at run time, so any throwable passes through unchanged; callers
     * write throw sneakyThrow(x) so that the statement ends control flow even though the method
     * itself only ever throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
