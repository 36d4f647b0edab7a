/*
 * Collects static helpers for the video player and downloader: device checks (TV,
 * picture-in-picture), player UI control (orientation, system bars, volume boost, messages),
 * parsing (HTML through a hand-built tree builder, JSON media sources, M3U playlists, path data,
 * packet timestamps) and Parcel field writers. Most methods stand alone, but a few share static
 * state. userAgent caches the WebView agent string, channelCreated keeps the download notification
 * channel from being registered twice, and volume handling reads and writes boost state held in
 * static fields of VideoPlayerActivity. The parcel writers depend on a pairing: beginVariableData
 * writes a header with a size placeholder, and finishVariableData must run after the payload to
 * patch in the size. Path text flows from createPath through parsePathData, nextStartPosition and
 * getFloats into PathNode arrays, while the single instance method, parsePlaylist, leaves error
 * creation to subclasses.
 */
package app.player.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Path;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import app.bridge.MultiTypeHolder;
import app.downloader.MediaHelper;
import app.tasks.PlayerCore;
import app.tasks.SourceConverter;


import com.bumptech.glide.Helpers;
import com.bumptech.glide.WebHelpers;
import com.google.android.gms.internal.ads.qt;
import com.google.android.gms.internal.measurement.SettingValues;
import com.google.android.material.textfield.TextInputLayout;

import compat.AppDialog;

import coroutine.ContextMerger;
import coroutine.EmptyExecContext;
import coroutine.ExecContext;

import defaults.DefaultsHolder;

import dialogs.MarketingLinkSpan;

import dom.HtmlDocument;

import enums.EnumSupport;

import extract.RequestHelper;

import htmlparser.BuilderState;
import htmlparser.CharReader;
import htmlparser.CharacterToken;
import htmlparser.ErrorList;
import htmlparser.TagToken;
import htmlparser.Tokeniser;
import htmlparser.TreeBuilder;
import htmlparser.ValueSource;

import intrinsics.ClassHolder;

import java.io.ByteArrayInputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import logging.ErrorLog;

import m3u.ModePlaylistParser;
import m3u.ParsingMode;
import m3u.StreamPlaylistParser;

import match.MatchPattern;

import media.FormatMeta;

import mediautil.ParsableBytes;
import mediautil.PlayerConstants;

import valnonix.apps.avd.R;
import valnonix.apps.libcommon.mediaplayer.activity.VideoPlayerActivity;
import valnonix.apps.libcommon.mediaplayer.activity.internal.CustomPlayerView;
import valnonix.apps.vd.application.MyApplication;

import notifications.NotificationBuilder;
import notifications.NotificationHelper;

import optional.OptionalValue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import parsing.ParseException;

import playlist.EncryptionData;
import playlist.EncryptionMethod;
import playlist.MediaPlaylist;
import playlist.ParsedPlaylist;
import playlist.TrackData;

import prefs.PreferenceStore;

import reflect.TypeRef;

import request.UrlRequest;

import res.BoundaryFactory;

import settings.UserAgentSettings;

import sources.SourceFactory;

import storage.ChunkRecord;

import store.AppVariantChecker;

import subtitle.TextStyle;

import supply.MemoSupplier;
import supply.SerializableMemoSupplier;
import supply.ValueSupplier;

import tokens.Token;

import ui.DialogActionListener;
import ui.DialogBuilder;

import vector.PathNode;

abstract public class PlayerUtils {

    /**
     * NONE is 0. It is passed as the dialog listener argument in buildMarketingDialog and as the
     * Base64 flags in writeDataUrlToFile, where 0 is the same value as Base64.DEFAULT.
     */
    public static final int NONE = 0;

    /**
     * Picture-in-picture needs API 26 and the platform feature flag. A device that reports the
     * vendor TV feature string is excluded first, whatever else it declares.
     */
    public static boolean isPipSupported(Context context) {
        PackageManager pm = context.getPackageManager();
        if (pm.hasSystemFeature("amazon.hardware.fire_tv")) {
            return false;
        } else {
            return Build.VERSION.SDK_INT >= 26 && pm.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
        }
    }

    /**
     * Null-safe: a null activity counts as not alive, so callers holding a possibly cleared
     * reference need no separate check.
     */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * A cleared weak reference yields null and therefore false. The reference object itself must
     * not be null.
     */
    public static boolean isReferencedActivityAlive(WeakReference<Activity> activityWeakReference) {
        return isActivityAlive(activityWeakReference.get());
    }

    /**
     * The checks run from strongest to weakest signal: the UI mode first, then the vendor TV
     * feature string.
     */
    public static boolean isTelevision(Context context) {
        PackageManager pm = context.getPackageManager();
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return true;
        }
        if (pm.hasSystemFeature("amazon.hardware.fire_tv")) {
            return true;
        }
        // Below API 30, three extra heuristics apply: no touchscreen, HDMI-CEC support, or a fixed
        // manufacturer name. From API 30 on, only the two checks above decide.
        if (Build.VERSION.SDK_INT < 30) {
            if (!pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN)) {
                // Running on a TV device
                return true;
            }

            if (pm.hasSystemFeature("android.hardware.hdmi.cec")) {
                return true;
            }

            if (Build.MANUFACTURER.equalsIgnoreCase("zidoo")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Inflates a TextView whose text comes from stringId. Each URLSpan whose URL is one of three
     * placeholder keys is swapped for a MarketingLinkSpan that points at a store listing, with the
     * host app's package as utm_source. Spans with any other URL are left as they are. An
     * analytics event is recorded for each recognised span every time the dialog is built, not
     * when a link is clicked.
     */
    public static AppDialog buildMarketingDialog(Context context, int stringId) {
        DialogBuilder builder = new DialogBuilder(context);
        // getting nag screen view
        TextView view = (TextView) LayoutInflater.from(context).inflate(R.layout.marketing_dialog, null);
        view.setText(stringId);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        // The cast requires the string resource to produce spanned text. getSpans then collects
        // the links over the whole text.
        SpannableString spanText = (SpannableString) view.getText();
        URLSpan[] spans = spanText.getSpans(0, spanText.length(), URLSpan.class);
        MarketingLinkSpan link;
        for (URLSpan span : spans) {
            link = null;
            if (span.getURL().equals("video_downloader_pro")) {
                String url = "https://play.google.com/store/apps/details?id=example.apps.vd.pro&utm_source=" +
                        DefaultsHolder.application.getPackageName() + "&utm_campaign=in_house";
                link = new MarketingLinkSpan(url, 1);
                PreferenceStore.recordEvent("in_house_marketing_dialog", "video_downloader_pro");
            } else if (span.getURL().equals("video_downloader")) {
                String url;
                // The variant check chooses between two listing package ids for the same
                // placeholder key.
                if (new AppVariantChecker(MyApplication.getInstance()).isAltVariant())
                    url = "https://play.google.com/store/apps/details?id=example.apps.avd&utm_source=" +
                            DefaultsHolder.application.getPackageName() + "&utm_campaign=in_house";
                else
                    url = "https://play.google.com/store/apps/details?id=example.apps.vd&utm_source=" +
                            DefaultsHolder.application.getPackageName() + "&utm_campaign=in_house";
                link = new MarketingLinkSpan(url, 2);
                PreferenceStore.recordEvent("in_house_marketing_dialog", "video_downloader");
            } else if (span.getURL().equals("stream_recorder")) {
                String url = "https://play.google.com/store/apps/details?id=example.apps.sr&utm_source=" +
                        DefaultsHolder.application.getPackageName() + "&utm_campaign=in_house";
                link = new MarketingLinkSpan(url, 0);
                PreferenceStore.recordEvent("in_house_marketing_dialog", "stream_recorder");
            }

            // The replacement keeps the original start and end, so the clickable range is
            // unchanged. It is attached with span flags 0.
            if (link != null) {
                // switch out span
                int start = spanText.getSpanStart(span);
                int end = spanText.getSpanEnd(span);
                spanText.removeSpan(span);
                spanText.setSpan(link, start, end, 0);
            }
        }

        builder.setTitle(R.string.downloadTypeNotSupportedDialogTitle);
        builder.setView(view);
        // The dialog has only a positive button, and NONE is passed to its listener.
        builder.setPositiveButton(R.string.okButton, new DialogActionListener(NONE));
        return builder.create();
    }

    /**
     * Returns null, not the input, when no adjustment applies: below API 31, or when the
     * adjustment is undefined or zero. Callers must keep their own typeface in that case.
     * Otherwise the system weight adjustment is added to the typeface weight and clamped to
     * 1..1000, and italic style is kept. For example, weight 400 with adjustment 300 gives 700,
     * while 900 with 300 is clamped to 1000.
     */
    public static Typeface createAdjustedTypeface(
            Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT < 31
                || configuration.fontWeightAdjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED
                || configuration.fontWeightAdjustment == 0) {
            return null;
        }
        return Typeface.create(
                typeface,
                Helpers.clamp(configuration.fontWeightAdjustment + typeface.getWeight(), 1, 1000),
                typeface.isItalic());
    }

    /**
     * Idempotent: a supplier that is already a MemoSupplier or SerializableMemoSupplier is
     * returned as is, so repeated wrapping adds no layers. A Serializable supplier gets the
     * serializable wrapper, and any other supplier becomes the delegate of a plain MemoSupplier.
     */
    public static ValueSupplier wrapSerializable(ValueSupplier jsonElement) {
        if (jsonElement instanceof MemoSupplier || jsonElement instanceof SerializableMemoSupplier) {
            return jsonElement;
        }
        if (jsonElement instanceof Serializable) {
            return new SerializableMemoSupplier(jsonElement);
        } else {
            MemoSupplier memoSupplier = new MemoSupplier();
            memoSupplier.delegate = jsonElement;
            return memoSupplier;
        }
    }

    /**
     * Drives the HTML tree builder by hand. It fills every builder field, pulls tokens from the
     * tokeniser until the end token, and returns the built document. One ErrorList, held in a
     * MultiTypeHolder, is shared by the document, the builder and the tokeniser, so all errors
     * land in a single list.
     */
    public static HtmlDocument parseHtml(String s) {
        TreeBuilder treeBuilder = new TreeBuilder();
        StringReader reader = new StringReader(s);
        MultiTypeHolder errors = new MultiTypeHolder(new ErrorList(), 0);
        treeBuilder.document = new HtmlDocument("");
        treeBuilder.document.parser = errors;
        treeBuilder.parser = errors;
        treeBuilder.settings = ValueSource.DEFAULT;
        // Input is read through a buffer of 32768 characters.
        CharReader charReader = new CharReader(reader, 32768);
        treeBuilder.reader = charReader;
        ErrorList parser = (ErrorList) errors.target;
        // Line offsets are scanned only when the error list can hold entries (maxSize above 0), so
        // error positions can be mapped to lines. With tracking off, the offsets are dropped.
        boolean trackErrors = parser.maxSize > 0;
        if (trackErrors && charReader.lineOffsets == null) {
            charReader.lineOffsets = new ArrayList<>(409);
            charReader.scanLines();
        } else if (!trackErrors) {
            charReader.lineOffsets = null;
        }
        treeBuilder.currentToken = null;

        // All parse state starts empty here: no open elements, no head or form element, no
        // formatting elements, the Initial state, and framesetOk set to true.
        treeBuilder.tokeniser = new Tokeniser(treeBuilder.reader, parser);
        treeBuilder.stack = new ArrayList<>(32);
        treeBuilder.tagCache = new HashMap<>();
        treeBuilder.baseUri = "";
        treeBuilder.state = BuilderState.Initial;
        treeBuilder.originalState = null;
        treeBuilder.baseUriSet = false;
        treeBuilder.headElement = null;
        treeBuilder.formElement = null;
        treeBuilder.formattingElements = new ArrayList<>();
        treeBuilder.insertModes = new ArrayList<>();
        treeBuilder.pendingCharacters = new ArrayList<>();
        treeBuilder.emptyTag = new TagToken();
        treeBuilder.framesetOk = true;
        treeBuilder.fosterInserts = false;

        Tokeniser tokeniser = treeBuilder.tokeniser;
        while (true) {
            // While nothing is pending, the current tokeniser state reads more input and may set
            // emitPending. The loop keeps reading until it does.
            if (!tokeniser.emitPending) {
                tokeniser.state.read(tokeniser, tokeniser.reader);
                continue;
            }
            // Buffered characters are emitted as a character token ahead of the pending token.
            // emitPending stays true in that case, so the next pass emits the pending token
            // itself; the flag is cleared only when no characters remain.
            StringBuilder tb = tokeniser.charsBuilder;
            CharacterToken charToken = tokeniser.charToken;
            Token token = charToken;
            if (tb.length() != 0) {
                String str = tb.toString();
                tb.delete(0, tb.length());
                charToken.data = str;
                tokeniser.charsString = null;
            } else {
                String str2 = tokeniser.charsString;
                if (str2 != null) {
                    charToken.data = str2;
                    tokeniser.charsString = null;
                } else {
                    tokeniser.emitPending = false;
                    token = tokeniser.pendingToken;
                }
            }
            treeBuilder.process(token);
            // Token objects are reused, so each one is reset right after processing, before the
            // tokeniser fills it again.
            token.reset();
            // token type 6 ends the input
            if (token.type == 6) {
                // When the end token arrives, the reader is closed and the large working
                // structures are released, so the returned document does not keep them alive.
                treeBuilder.reader.close();
                treeBuilder.reader = null;
                treeBuilder.tokeniser = null;
                treeBuilder.stack = null;
                treeBuilder.tagCache = null;
                return treeBuilder.document;
            }
        }
    }

    /**
     * Finds the first value stored under cdnHostName anywhere in targetObject and turns each entry
     * of its cdns object into one source through sourceConverter. An absent or empty host object
     * gives an empty list. A host object without a cdns key makes getJSONObject throw
     * JSONException. The cast assumes the value found is a JSONObject.
     */
    public static List parseCdnSources(String startUrl,
                                       JSONObject targetObject,
                                       String cdnHostName,
                                       SourceConverter sourceConverter) throws JSONException {
        JSONObject mainObject = (JSONObject) MediaHelper.findFirstValueByKey(cdnHostName, targetObject);
        if (mainObject != null && mainObject.length() != 0) {
            JSONObject cdns = mainObject.getJSONObject("cdns");
            List sources = new ArrayList<>(8);
            // One headers map, built from startUrl, is shared by every source in the list.
            Map requestHeaders = RequestHelper.headersFor(startUrl);

            // Sources come out in the iteration order of the cdns keys. Each entry's url field is
            // resolved against startUrl.
            Iterator<String> cdnFqdns = cdns.keys();
            while (cdnFqdns.hasNext()) {
                JSONObject cdnObj = cdns.getJSONObject(cdnFqdns.next());
                String originalUrl = RequestHelper.resolveUrl(startUrl, "url", cdnObj);
                UrlRequest sourcePair = new UrlRequest(originalUrl, requestHeaders);
                sources.add(sourceConverter.convert(sourcePair));
            }

            return sources;
        }
        return Collections.emptyList();
    }

    /**
     * Always throws. Because the return type is void, callers add their own throw so the compiler
     * knows control stops there.
     */
    public static void throwGlideInstantiationError(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }

    /**
     * Loads className by reflection, calls its no-argument constructor and checks that the result
     * is a BoundaryFactory. A missing class becomes an IllegalArgumentException. A construction
     * failure becomes a RuntimeException carrying the cause. An object of the wrong type gives a
     * RuntimeException that names it.
     */
    public static boundary.BoundaryFactory instantiateGlideModule(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }

        Object module;
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            module = constructor.newInstance();
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException
                | InvocationTargetException e) {
            throwGlideInstantiationError(clazz, e);
            // Never reached, since the call above always throws. It lets the compiler treat module
            // as definitely assigned.
            throw new AssertionError();
        }

        if (!(module instanceof boundary.BoundaryFactory)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }
        return (boundary.BoundaryFactory) module;
    }

    /**
     * Picks the value under the smallest all-digit key, then resolves it against url and pairs it
     * with headers for url. If no key is numeric, it falls back to the value of the last
     * non-numeric key seen. Example: keys "720", "360" and "hls" choose the value under "360";
     * keys "hls" and "dash" choose whichever the iterator yields last.
     */
    public static UrlRequest pickSmallestSource(String url, JSONObject obj) throws JSONException {
        Iterator<String> iterator = obj.keys();
        int lowestVal = Integer.MAX_VALUE;
        String smallestValue = null;
        String lastNonNumericValue = null;
        nextKey:
        while (iterator.hasNext()) {
            String key = iterator.next();
            // Non-numeric keys are only kept as a fallback.
            int codePoint;
            for (int i = 0; i < key.length(); i += Character.charCount(codePoint)) {
                codePoint = Character.codePointAt(key, i);
                if (!Character.isDigit(codePoint)) {
                    lastNonNumericValue = obj.getString(key);
                    continue nextKey;
                }
            }

            // Only keys made entirely of digits reach here. An empty key also arrives, because the
            // digit loop does not run, and parseInt throws NumberFormatException on it and on
            // digit strings beyond int range. Strict less-than keeps the first of two keys that
            // parse to the same number, such as "360" and "0360".
            int number = Integer.parseInt(key);
            if (number < lowestVal) {
                smallestValue = obj.getString(key);
                lowestVal = number;
            }
        }

        String chosenValue = smallestValue == null ? lastNonNumericValue : smallestValue;

        String resolvedUrl = WebHelpers.resolveUrl(url, chosenValue);
        return new UrlRequest(resolvedUrl, RequestHelper.headersFor(url));
    }

    /**
     * Finds the first "progressive" array anywhere in targetObject and builds one source per
     * element, tagged with that element's height through SourceFactory.withHeight. A missing or
     * empty array gives an empty list. An element without an integer height makes getInt throw
     * JSONException.
     */
    public static List parseProgressiveSources(String startUrl, JSONObject targetObject) throws JSONException {
        JSONArray progressiveArr = (JSONArray) MediaHelper.findFirstValueByKey("progressive", targetObject);
        if (progressiveArr == null || progressiveArr.length() == 0) {
            return Collections.emptyList();
        }

        List sources = new ArrayList<>(8);
        // One headers map, built from startUrl, is shared by every source.
        Map requestHeaders = RequestHelper.headersFor(startUrl);

        for (int i = 0; i < progressiveArr.length(); i++) {
            JSONObject progressiveObject = progressiveArr.getJSONObject(i);
            String originalUrl = RequestHelper.resolveUrl(startUrl, "url", progressiveObject);
            int qualityLabel = progressiveObject.getInt("height");
            UrlRequest sourcePair = new UrlRequest(originalUrl, requestHeaders);
            sources.add(SourceFactory.withHeight(sourcePair, qualityLabel));
        }

        return sources;
    }

    /**
     * The test is by identity. If context is the EmptyExecContext singleton, base is returned
     * unchanged. Otherwise context is folded into base with ContextMerger, starting from base, and
     * the result is cast to ExecContext.
     */
    public static ExecContext combineContexts(ExecContext base, ExecContext context) {
        return context != EmptyExecContext.INSTANCE
                ? (ExecContext) context.fold(base, ContextMerger.INSTANCE)
                : base;
    }

    /**
     * a is the text character and b the pattern character. An exact match always succeeds. The
     * pattern character '^' also matches any ASCII character that is not a letter, digit, '_',
     * '-', '.' or '%'. For example, '/', '?' and '&' match '^', while 'a', '5', '%' and any
     * non-ASCII character do not.
     */
    public static boolean matchesUrlChar(char a, char b) {
        return b == a
                || b == '^'
                && a != '_'
                && a != '-'
                && a != '.'
                && a != '%'
                && (a < 'a' || a > 'z')
                && (a < 'A' || a > 'Z')
                && (a < '0' || a > '9')
                && a < 0x80;
    }

    /**
     * Without the wildcard flag this is plain String.indexOf. With the flag, the search keeps the
     * shape of indexOf but compares characters through matchesUrlChar, so each '^' in the pattern
     * stands for one separator character. Example: text "a/b" with pattern "^b" fails at 0 ('a' is
     * no separator), then matches '/' at 1 and 'b' at 2, returning 1.
     */
    public static int indexOfWithOptions(String sequence, MatchPattern pattern, int fromIndex) {
        int result;
        if (pattern.wildcard) {
            int s_l = sequence.length();
            int subL = pattern.text.length();
            int i;
            int j, next_idx, end;
            // Edge results match String.indexOf. A start at or past the end finds only an empty
            // pattern, at the text length. A negative start is treated as 0, and an empty pattern
            // matches at the start.
            if (fromIndex >= s_l) {
                result = subL == 0 ? s_l : -1;
                return result;

            }
            if (fromIndex < 0) {
                fromIndex = 0;
            }

            if (subL == 0) {
                result = fromIndex;
                return result;

            }

            char c = pattern.text.charAt(0);
            // max is the last index where the whole pattern still fits, so the comparison never
            // reads past the end of the text.
            int max = s_l - subL;
            for (i = fromIndex; i <= max; i++) {
                /* Look for first character. */
                while (i <= max && !matchesUrlChar(sequence.charAt(i), c)) {
                    i++;
                }

                /* Found first character, now look at the rest of the pattern */
                if (i <= max) {
                    // j scans the text from the second candidate position while next_idx walks the
                    // pattern. The empty-bodied loop stops at the first mismatch or when j reaches
                    // end, and only j == end means every character matched.
                    j = i + 1;
                    end = j + subL - 1;
                    for (next_idx = 1;
                            j < end && matchesUrlChar(sequence.charAt(j), pattern.text.charAt(next_idx++));
                            j++) ;

                    if (j == end) {
                        /* Found whole string. */
                        return i;
                    }
                }
            }
            result = -1;
            return result;

        } else {
            result = sequence.indexOf(pattern.text, fromIndex);
            return result;

        }
    }

    /**
     * Rebuilds a URL from the port, scheme, host and path of url plus subPath through
     * WebHelpers.buildUrl, and pairs it with httpRequestState in a new UrlRequest. The query and
     * fragment of url are not passed on.
     */
    public static UrlRequest buildUrlSource(URL url, UrlRequest httpRequestState, String subPath) {
        String scheme = url.getProtocol();
        String host = url.getHost();
        String newUrl = WebHelpers.buildUrl(url.getPort(), scheme, host, url.getPath(), subPath);
        return new UrlRequest(newUrl, httpRequestState);
    }

    /**
     * Compares only the structure of two node arrays: equal length, and at each index the same
     * command type and parameter count. Parameter values are not compared, so "M0,0L1,1" and
     * "M5,5L9,9" match. A null on either side gives false, even when both are null.
     */
    public static boolean pathsMatch(PathNode[] mA, PathNode[] mB) {
        if (mA == null || mB == null) return false;
        if (mA.length != mB.length) {
            return false;
        } else {
            for (int i = 0; i < mA.length; i++) {
                PathNode a = mA[i];
                PathNode b = mB[i];
                if (a.type != b.type || a.params.length != b.params.length) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Returns true as soon as any track has an encryption method other than NONE. Tracks with no
     * encryption data or a null method count as clear, and an empty track list gives false.
     */
    public static boolean hasEncryption(MediaPlaylist manifest) {
        for (TrackData seg : (List<TrackData>) manifest.tracks) {
            EncryptionData encryption = seg.encryption;
            if (encryption != null && encryption.method != null && encryption.method != EncryptionMethod.NONE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Combines the styles named by variants, looked up in table. With a null target, no variants
     * gives null, one variant returns the table's own object rather than a copy, and several
     * variants produce a fresh TextStyle that inherits each in order. With a target, the named
     * styles are inherited into it and the same target is returned. A null target with an empty
     * array returns null. A name missing from the table passes null to inherit.
     */
    public static TextStyle mergeFormats(TextStyle target, String[] variants, Map table) {
        if (target == null) {
            if (variants == null) {
                return null;
            } else if (variants.length == 1) {
                return (TextStyle) table.get(variants[0]);
            } else if (variants.length > 1) {
                target = new TextStyle();
                for (String variant : variants) {
                    TextStyle streamFormat = (TextStyle) table.get(variant);
                    target.inherit(streamFormat);
                }
                return target;
            }
        } else {
            if (variants != null && variants.length == 1) {
                TextStyle streamFormat = (TextStyle) table.get(variants[0]);
                target.inherit(streamFormat);
                return target;
            } else if (variants != null && variants.length > 1) {
                for (String variant : variants) {
                    TextStyle streamFormat = (TextStyle) table.get(variant);
                    target.inherit(streamFormat);
                }
            }
        }

        return target;
    }

    /**
     * Matches a NoSuchMethodError whose message names the constructor of the platform's
     * NotProvisionedException, and only when PlayerConstants.SDK_INT is 34. On any other SDK
     * level, or with a null message, it returns false.
     */
    public static boolean isNotProvisionedError(Throwable e) {
        return PlayerConstants.SDK_INT == 34
                && e instanceof NoSuchMethodError
                && e.getMessage() != null
                && e.getMessage()
                .contains("Landroid/media/NotProvisionedException;.<init>(");
    }

    /**
     * Same test as isNotProvisionedError, applied to the constructor of ResourceBusyException.
     */
    public static boolean isResourceBusyError(Throwable e) {
        return PlayerConstants.SDK_INT == 34
                && e instanceof NoSuchMethodError
                && e.getMessage() != null
                && e.getMessage()
                .contains("Landroid/media/ResourceBusyException;.<init>(");
    }

    /**
     * Parses the response text as an M3U playlist.
     */
    public Object parsePlaylist(String rawUri, String responseContent) throws ParseException {
        // A master playlist wins over a media playlist, and if the parse yields neither,
        // noPlaylistError is thrown. Every exception in the block, including that one, is caught
        // below and passed through wrapError, so callers only ever see what wrapError returns.
        try {
            // getBytes uses the platform default charset.
            byte[] bytes = responseContent.getBytes();
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            // The ordinal selects the parser: 0 uses ModePlaylistParser set to
            // ParsingMode.DEFAULT, 1 uses StreamPlaylistParser, and any other value throws, which
            // is also wrapped.
            int format = EnumSupport.ordinal(2);
            StreamPlaylistParser parser;
            if (format != 0) {
                if (format != 1) {
                    String message = new StringBuilder("unsupported format detected, this should be impossible: ")
                            .append("EXT_M3U").toString();
                    throw new RuntimeException(message);
                }
                parser = new StreamPlaylistParser(stream);
            } else {
                ModePlaylistParser modeParser = new ModePlaylistParser(stream);
                parser = modeParser;
                modeParser.mode = ParsingMode.DEFAULT;
            }
            ParsedPlaylist playlist = parser.p();
            if (playlist.hasMasterPlaylist()) {
                return playlist.masterPlaylist;
            }
            if (!playlist.hasMediaPlaylist()) {
                throw noPlaylistError(rawUri);
            }
            return playlist.mediaPlaylist;
        } catch (Exception e) {
            throw wrapError(e, rawUri);
        }
    }

    /**
     * Subclasses turn any failure inside parsePlaylist into the ParseException that parsePlaylist
     * throws.
     */
    public abstract ParseException wrapError(Exception error, String rawUri);

    /**
     * Subclasses build the error used when a response holds neither kind of playlist.
     */
    public abstract ParseException noPlaylistError(String rawUri);

    public abstract List getSources();

    /**
     * Writes the payload of a data: URL to destination and reports success. Input that is not
     * "data:" followed somewhere by a comma returns false without touching the file. Decoding and
     * file errors are reported to ErrorLog and also give false.
     */
    public static boolean writeDataUrlToFile(String sourceUrl, String destination) {
        try {
            if (!sourceUrl.startsWith("data:") || sourceUrl.indexOf(',', "data:".length()) == -1) {
                return false;
            }
            // The earlier check guarantees that this first comma lies after the "data:" prefix,
            // because the prefix itself contains none.
            int idx = sourceUrl.indexOf(',');
            String encoded = sourceUrl.substring(idx + 1);
            int base64Idx = sourceUrl.indexOf(";base64");
            // ";base64" counts only when it ends at or before the comma, in the media-type part.
            // So "data:text/plain;base64,..." is decoded, while "data:text/plain,x;base64" is
            // written as text. Text payloads are written as bytes in the platform charset, without
            // percent-decoding.
            boolean isBase64Encoded = base64Idx != -1 && base64Idx + ";base64".length() <= idx;
            byte[] data = isBase64Encoded ? Base64.decode(encoded, NONE) : encoded.getBytes();
            try (RandomAccessFile buffOutput = new RandomAccessFile(destination, "rw")) {
                buffOutput.write(data);
                // setLength trims any tail left from a longer existing file, because "rw" mode
                // opens the file without truncating it.
                buffOutput.setLength(data.length);
            }
            return true;
        } catch (Exception e) {
            ErrorLog.report(e);
        }
        return false;
    }

    /**
     * Enables or disables the button and fades it to match, using opacity percentages from integer
     * resources. A resource value of 50, for example, gives alpha 0.5.
     */
    public static void setControlButtonEnabled(Context context, ImageButton imageButton, boolean enable) {
        imageButton.setEnabled(enable);
        int alphaPercentage = enable
                ? context.getResources().getInteger(R.integer.exo_media_button_opacity_percentage_enabled)
                : context.getResources().getInteger(R.integer.exo_media_button_opacity_percentage_disabled);
        imageButton.setAlpha(alphaPercentage / 100f);
    }

    /**
     * For ordinal 0, orientation follows the current video: portrait when the displayed frame is
     * taller than wide, and landscape otherwise or when no player or format is available. A
     * rotation of 90 or 270 degrees swaps width and height, so 1920x1080 rotated 90 gives
     * portrait, as does 1080x1920 unrotated. Ordinal 1 releases the lock, and any other ordinal
     * changes nothing.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public static void applyOrientation(Activity videoActivity, int orient) {
        switch (EnumSupport.ordinal(orient)) {
            case 0:
                PlayerCore util = VideoPlayerActivity.player;
                if (util != null) {
                    util.verifyThread();
                    FormatMeta meta = util.videoFormat;
                    if (meta != null) {
                        boolean rot = meta.rotationDegrees == 90 || meta.rotationDegrees == 270;
                        int h = meta.height, w = meta.width;
                        if (rot ? (w > h) : (h > w)) {
                            videoActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                            // The break leaves the switch, so the landscape call below does not
                            // override the portrait choice.
                            break;
                        }
                    }
                    videoActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                } else videoActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                break;
            case 1:
                videoActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    /**
     * From API 31, the window's insets controller shows or hides all system bars; a missing window
     * or controller leaves the bars as they are. Older versions set legacy flags on the player
     * view. Shown keeps the layout stable and drawn behind the bars, while hidden adds sticky
     * immersive fullscreen with navigation and low profile.
     */
    public static void setSystemBarsVisible(Activity activity, CustomPlayerView controller, boolean visible) {
        if (Build.VERSION.SDK_INT >= 31) {
            Window window = activity.getWindow();
            if (window != null) {
                WindowInsetsController insetsController = window.getInsetsController();
                if (insetsController != null) {
                    if (visible) {
                        insetsController.show(WindowInsets.Type.systemBars());
                    } else {
                        insetsController.hide(WindowInsets.Type.systemBars());
                    }
                }
            }
        } else {
            if (visible) {
                controller.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                controller.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        }
    }

    /**
     * The pending hide is cancelled first, so a timer from an earlier message cannot hide this one
     * early. The new message then stays for delay milliseconds.
     */
    public static void showErrorMessage(CustomPlayerView controller, String message, long delay) {
        controller.removeCallbacks(controller.hideMessageRunnable);
        controller.showMessageArea();
        controller.setCustomErrorMessage(message);
        controller.postDelayed(controller.hideMessageRunnable, delay);
    }

    /**
     * Handles one volume key press. Below the maximum, or at the maximum with no boost when
     * lowering, it steps the music stream and shows the new level. At the maximum when raising, or
     * while a boost is active, it instead moves a software boost level between 0 and 10 and
     * applies it as loudness enhancer gain. The boost state lives in static fields of
     * VideoPlayerActivity.
     */
    public static void adjustVolume(Context context, AudioManager am, CustomPlayerView controller,
                                    boolean louder, boolean supportEq, boolean delayed) {
        // The hide timer is cancelled first, so the message area is not cleared while it is being
        // updated.
        controller.removeCallbacks(controller.hideMessageRunnable);
        int currentVolume = PlayerUtils.getVolumeLevel(context, false, am);
        int maxVolume = PlayerUtils.getVolumeLevel(context, true, am);
        boolean canBoost = true;

        if (currentVolume == 0) {
            canBoost = false;
        }

        // Any level below the maximum clears the boost, so a boost survives only while the stream
        // stays at its maximum.
        if (currentVolume != maxVolume) {
            VideoPlayerActivity.boostLevel = 0;
        }

        // Without an enhancer the boost cannot step up, though an existing boost can still step
        // down.
        if (VideoPlayerActivity.loudnessEnhancer == null) {
            supportEq = false;
        }

        if (currentVolume == maxVolume && (VideoPlayerActivity.boostLevel != 0 || louder)) {
            if (supportEq && louder && VideoPlayerActivity.boostLevel < 10) {
                VideoPlayerActivity.boostLevel++;
            } else if (!louder && VideoPlayerActivity.boostLevel > 0) {
                VideoPlayerActivity.boostLevel--;
            }

            if (VideoPlayerActivity.loudnessEnhancer != null)
                try {
                    // Gain is 200 millibels per boost step, in LoudnessEnhancer units, so level 3
                    // asks for 600 mB and level 10 for 2000 mB. Failures from the effect are
                    // printed, and the level change is kept.
                    VideoPlayerActivity.loudnessEnhancer.setTargetGain(VideoPlayerActivity.boostLevel * 200);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }

            // The displayed number continues the system scale: with a maximum of 15 and boost 3,
            // it shows " 18".
            controller.setCustomErrorMessage(" " + (maxVolume + VideoPlayerActivity.boostLevel));
        } else {
            int newVolume;

            // Stepping the real volume turns the enhancer off first. It is turned on again below
            // only if a boost remains.
            if (VideoPlayerActivity.loudnessEnhancer != null) {
                VideoPlayerActivity.loudnessEnhancer.setEnabled(false);
            }

            am.adjustStreamVolume(AudioManager.STREAM_MUSIC, louder ? AudioManager.ADJUST_RAISE :
                    AudioManager.ADJUST_LOWER, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
            // The level is read again after the adjustment to see whether the press had any
            // effect.
            newVolume = getVolumeLevel(context, false, am);
            // Count volume-up presses that did not change the volume.
            if (louder && currentVolume == newVolume) {
                controller.volumeUpPresses++;
            } else {
                controller.volumeUpPresses = 0;
            }

            // After more than four such presses, raise the volume again with the system UI shown.
            boolean showVolumeMessage = true;
            if (controller.volumeUpPresses > 4) {
                // The minimum comes from the platform on API 28 and later and is taken as 0 before
                // that. At the minimum, the normal message is shown instead. The counter is not
                // reset here, so each further unchanged press repeats the raise.
                int minVolume = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? am.getStreamMinVolume(AudioManager.STREAM_MUSIC) : 0;
                if (am.getStreamVolume(AudioManager.STREAM_MUSIC) != minVolume) {
                    am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                            AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                    showVolumeMessage = false;
                }
            }

            if (showVolumeMessage) {
                // A new level of 0 shows an empty message and passes false to setIconVolume.
                canBoost = newVolume != 0;
                controller.setCustomErrorMessage(canBoost ? SettingValues.concat(newVolume, " ") : "");
            }
        }

        controller.setIconVolume(canBoost);

        // The enhancer is enabled only while the boost level is above 0.
        if (VideoPlayerActivity.loudnessEnhancer != null) {
            VideoPlayerActivity.loudnessEnhancer.setEnabled(VideoPlayerActivity.boostLevel > 0);
        }

        controller.setHighlight(VideoPlayerActivity.boostLevel > 0);
        if (delayed) {
            controller.postDelayed(controller.hideMessageRunnable, 800L);
        }
    }

    /**
     * Builds the foreground notification for the download service. On API 26 and later, a
     * low-importance channel is registered on the first call, and the static channelCreated flag
     * makes later calls skip that step. The notification uses that channel id, a fixed small icon,
     * a length-limited title from resources and a content intent carrying
     * SHOW_DOWNLOAD_VIEW_PARAM.
     */
    public static Notification buildDownloadServiceNotification() {
        if (Build.VERSION.SDK_INT >= 26 && !channelCreated) {
            Uri sound = Settings.System.DEFAULT_NOTIFICATION_URI;
            AudioAttributes audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
            String channelName = BoundaryFactory.getString(R.string.notificationDownloadServiceChannelName);
            Application application = DefaultsHolder.application;
            NotificationHelper notificationHelper = new NotificationHelper(application);
            int sdkInt = Build.VERSION.SDK_INT;
            NotificationChannel channel = null;
            // Repeats the outer API check, so channel is non-null whenever it is registered below.
            if (sdkInt >= 26) {
                qt.k();
                channel = qt.createNotificationChannel("DOWNLOAD_SERVICE_FOREGROUND_CHANNEL_ID", NotificationManager.IMPORTANCE_LOW, channelName);
                qt.m(channel);
                qt.x(channel);
                // The channel shows no badge, does not vibrate and uses the default notification
                // sound.
                channel.setShowBadge(false);
                channel.setSound(sound, audioAttributes);
                qt.B(channel);
                qt.D(channel);
                channel.setVibrationPattern(null);
                channel.enableVibration(false);
            }
            if (sdkInt >= 26) {
                notificationHelper.notificationManager.createNotificationChannel(channel);
            }
            // The flag is set only after registration, so an exception above leaves it false and
            // the next call tries again.
            channelCreated = true;
        }
        NotificationBuilder builder = new NotificationBuilder(DefaultsHolder.application,
                "DOWNLOAD_SERVICE_FOREGROUND_CHANNEL_ID");
        builder.notification.icon = R.drawable.ic_stat_notify_foreground_service;
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(
                BoundaryFactory.getString(R.string.notificationDownloadServiceText));
        builder.contentIntent = MediaHelper.buildActivityIntent(DefaultsHolder.application, "SHOW_DOWNLOAD_VIEW_PARAM");
        return builder.build();
    }

    /**
     * Maps each ChunkRecord field to a column of the same name.
     */
    public static ContentValues toContentValues(ChunkRecord chunkInfo) {
        ContentValues values = new ContentValues();

        values.put("id", chunkInfo.id);
        values.put("partId", chunkInfo.partId);
        values.put("chunkStart", chunkInfo.chunkStart);
        values.put("chunkPos", chunkInfo.chunkPos);
        values.put("chunkSize", chunkInfo.chunkSize);
        values.put("nextChunkOff", chunkInfo.nextChunkOff);
        values.put("downloaded", chunkInfo.downloaded);

        return values;
    }

    /**
     * For content: URIs, prefers the display name from the content provider. Otherwise, or when
     * the query gives no name, it uses the last path segment. The final extension is then removed:
     * "clip.final.mp4" gives "clip.final", while ".hidden" is kept because its dot is at position
     * 0. Exceptions are printed and the name found so far is returned, which is null when the URI
     * has no path.
     */
    public static String getFileName(Context context, Uri uri) {
        String result = null;
        try {
            if ("content".equals(uri.getScheme())) {
                try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        if (columnIndex > -1) {
                            result = cursor.getString(columnIndex);
                        }
                    }
                }
            }

            if (result == null) {
                result = uri.getPath();
                int cut = result.lastIndexOf('/');
                if (cut != -1) {
                    result = result.substring(cut + 1);
                }
            }

            // The leading-dot guard looks at the first dot, but the cut uses the last one.
            if (result.indexOf(".") > 0) {
                result = result.substring(0, result.lastIndexOf("."));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Maps a primitive class to its wrapper class, including void to Void, and returns
     * non-primitive classes unchanged. The argument must be a ClassHolder, or the cast throws
     * ClassCastException.
     */
    public static final Class toBoxedClass(TypeRef type) {
        Class javaClass = ((ClassHolder) type).getJavaClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        switch (javaClass.getName()) {
            case "double":
                javaClass = Double.class;
                break;
            case "int":
                javaClass = Integer.class;
                break;
            case "byte":
                javaClass = Byte.class;
                break;
            case "char":
                javaClass = Character.class;
                break;
            case "long":
                javaClass = Long.class;
                break;
            case "void":
                javaClass = Void.class;
                break;
            case "boolean":
                javaClass = Boolean.class;
                break;
            case "float":
                javaClass = Float.class;
                break;
            case "short":
                javaClass = Short.class;
                break;
            default:
                break;
        }
        return javaClass;
    }

    /**
     * null gives the shared ABSENT instance; any other value is wrapped in a new OptionalValue.
     */
    public static OptionalValue optionalOf(Object value) {
        if (value == null) {
            return OptionalValue.ABSENT;
        }
        return new OptionalValue(value);
    }

    /**
     * Formats a duration without a sign: "MM:SS" under an hour, "H:MM:SS" from an hour up.
     * Example: 65000 ms gives "01:05", and 3725000 ms is 3725 s, giving "1:02:05". A negative
     * input gives the same text as its magnitude.
     */
    public static String formatTime(long ms) {
        int seconds = Math.abs((int) ms / 1000);
        final String positionFormat = "%02d:%02d";
        final String timeFormat = "%d:%02d:%02d";
        int totalSeconds = seconds % 60;
        int totalMinutes = (seconds % 3600) / 60;
        int totalHours = seconds / 3600;
        return totalHours > 0 ? String.format(timeFormat, totalHours, totalMinutes, totalSeconds)
                : String.format(positionFormat, totalMinutes, totalSeconds);
    }

    /**
     * Adds a sign only for a magnitude of one second or more. For example, -5000 gives a U+2212
     * minus followed by "00:05", 5000 gives "+00:05", and -500 gives "00:00" with no sign.
     */
    public static String formatSignedTime(long ms) {
        return ms > -1000 && ms < 1000 ? formatTime(ms) : (ms < 0 ? "\u2212" : "+") + formatTime(ms);
    }

    /**
     * Uses the system display density and truncates the product: 10 dp at density 2.625 gives 26
     * px, not 27.
     */
    public static int dpToPx(int size) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (size * density);
    }

    /**
     * Cached WebView user agent, filled by getWvUserAgent on the main thread. It holds "" after a
     * failed lookup.
     */
    public static String userAgent;
    /**
     * Set once the download channel has been registered, so later calls to
     * buildDownloadServiceNotification skip registration.
     */
    public static boolean channelCreated;

    /**
     * When EnumSupport.matches reports the stored mode as 1, the device's WebView agent is used.
     * Otherwise the mode's ordinal picks one of four fixed agent strings, and any other ordinal
     * gives "". The mode is read a second time for the switch.
     */
    public static String getUserAgent() {
        int mode = UserAgentSettings.getMode();
        if (!EnumSupport.matches(mode, 1)) {
            String agent = "";
            switch (EnumSupport.ordinal(UserAgentSettings.getMode())) {
                case 1:
                    agent = "Mozilla/5.0 (Linux; Android 12; SM-X906C Build/QP1A.190711.020; wv) " +
                            "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/121.0.0.0 Safari/537.36";
                    break;
                case 2:
                    agent = "Mozilla/5.0 (iPhone; CPU iPhone OS 17_3 like Mac OS X) " +
                            "AppleWebKit/605.1.15 (KHTML, like Gecko) Version/17.2 Mobile/15E148 Safari/604.1";
                    break;
                case 3:
                    agent = "Mozilla/5.0 (iPad; CPU OS 17_0_1 like Mac OS X) " +
                            "AppleWebKit/605.1.15 (KHTML, like Gecko) Version/16.5 Mobile/15E148 Safari/604.1";
                    break;
                case 4:
                    agent = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/121.0.0.0 Safari/537.36";
                    break;
                default:
                    break;
            }
            return agent;
        }
        return getWvUserAgent();
    }

    /**
     * Called off the main thread before the cache is filled, it returns "" without caching, so a
     * later main-thread call can still fill the cache. Once filled, any thread gets the cached
     * value. A failed WebView creation is reported and caches "", so it is not attempted again.
     */
    private static String getWvUserAgent() {
        // The WebView can only be created on the main thread.
        if (userAgent == null) {
            if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                return "";
            }
        }

        if (userAgent == null) {
            try {
                userAgent =
                        new WebView(DefaultsHolder.application).getSettings().getUserAgentString();
            } catch (Exception e) {
                ErrorLog.report(e);
                userAgent = "";
            }

        }

        return userAgent;
    }

    /**
     * Reads the result of a future that must already be done; otherwise it throws
     * IllegalStateException. Interrupts during get are swallowed and the call retried, and the
     * finally block restores the interrupt flag so callers still see it. ExecutionException from
     * the task propagates.
     */
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException(BoundaryFactory.format("Future was expected to be done: %s", future));
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Splits path text into one segment per command letter and turns each into a PathNode, with
     * the letter as type and the parsed numbers as params. Example: "M10,20L30,40Z" gives M
     * [10,20], L [30,40] and Z []. Null input gives null, and an empty string gives an empty
     * array.
     */
    public static PathNode[] parsePathData(String pathData) {
        if (pathData == null) {
            return null;
        }
        int start = 0;
        int end = 1;

        ArrayList<PathNode> list = new ArrayList<>();
        while (end < pathData.length()) {
            // Each pass finds the next command letter after end, so a segment runs from the
            // current letter up to that one, with surrounding whitespace trimmed.
            end = nextStartPosition(pathData, end);
            String s = pathData.substring(start, end).trim();
            if (s.length() > 0) {
                float[] val = getFloats(s);
                addNode(list, s.charAt(0), val);
            }

            start = end;
            end++;
        }
        // When the last letter ends the string, as "Z" does in the example, the loop exits with
        // end one past it. This step adds that final letter as a command with no numbers.
        if ((end - start) == 1 && start < pathData.length()) {
            addNode(list, pathData.charAt(start), new float[0]);
        }
        return list.toArray(new PathNode[list.size()]);
    }

    /**
     * Returns null for null text; otherwise fills a new Path from the parsed nodes. A
     * RuntimeException from the node conversion is rethrown with the source text added. Number
     * errors from getFloats occur in parsePathData, outside this try, and propagate with their own
     * message.
     */
    public static Path createPath(String pathData) {
        Path path = new Path();
        final PathNode[] nodes = parsePathData(pathData);
        if (nodes != null) {
            try {
                PathNode.nodesToPath(nodes, path);
            } catch (RuntimeException e) {
                throw new RuntimeException("Error in parsing " + pathData, e);
            }

            return path;
        } else {
            return null;
        }
    }

    // Find the position of the next command letter, skipping exponent markers
    private static int nextStartPosition(String s, int position) {
        char current;
        int end = position;
        for (; end < s.length(); end++) {
            current = s.charAt(end);
            // As a result, a command written as 'e' or 'E' is never recognised as the start of a
            // segment.
            if (current == 'e' || current == 'E') {
                continue;
            } else if ((current - 'A') * (current - 'Z') <= 0 || (current - 'a') * (current - 'z') <= 0) {
                return end;
            }
        }
        return end;
    }

    /**
     * Returns a new array of exactly length elements. Extra slots are zero and a shorter length
     * truncates: [1,2,3] with length 5 gives [1,2,3,0,0], and with length 2 gives [1,2]. A
     * negative length throws IllegalArgumentException.
     */
    public static float[] copyFloatArray(float[] src, int length) {
        if (length < 0) {
            throw new IllegalArgumentException();
        } else {
            int srcLength = src.length;
            if (srcLength < 0) {
                throw new ArrayIndexOutOfBoundsException();
            } else {
                int copyLength = Math.min(length, srcLength);
                float[] copy = new float[length];
                System.arraycopy(src, 0, copy, 0, copyLength);
                return copy;
            }
        }
    }

    // Tokenize the command's parameters on space, comma, minus sign, or a second dot.
    private static float[] getFloats(String s) {
        // Close commands take no numbers, so any text after their letter is not parsed.
        if (s.charAt(0) == 'z' || s.charAt(0) == 'Z') return new float[0];
        try {
            // The text length bounds the count, since every number takes at least one character.
            // copyFloatArray trims the array to count at the end.
            float[] results = new float[s.length()];
            int length = s.length();
            // Parsing starts at 1, just after the command letter.
            int startPosition = 1, endPosition, count = 0;

            while (startPosition < length) {
                endPosition = startPosition;
                boolean isPrevExponential = false;
                boolean secondDot = false;
                boolean foundSeparator = false;
                boolean endWithNegOrDot = false;
                for (; endPosition < s.length(); endPosition++) {
                    char currentChar = s.charAt(endPosition);
                    if (currentChar == ' ') {
                        isPrevExponential = false;
                        foundSeparator = true;
                    } else if (currentChar == 'E' || currentChar == 'e') {
                        isPrevExponential = true;
                    } else {
                        switch (currentChar) {
                            case ',':
                                foundSeparator = true;
                                break;
                            case '-':
                                // A minus sign starts a new number unless it follows an exponent.
                                if (endPosition != startPosition && !isPrevExponential) {
                                    foundSeparator = true;
                                    endWithNegOrDot = true;
                                }
                                break;
                            // A second dot ends the current number and starts the next, so
                            // "L10-20.5.5" yields 10, -20.5 and 0.5.
                            case '.':
                                if (!secondDot) {
                                    secondDot = true;
                                } else {
                                    foundSeparator = true;
                                    endWithNegOrDot = true;
                                }
                                break;
                            default:
                                break;
                        }
                        isPrevExponential = false;
                    }
                    if (foundSeparator) {
                        break;
                    }
                }

                // Two separators in a row, as in ", ", leave an empty span, which is skipped.
                if (startPosition < endPosition) {
                    String s1 = s.substring(startPosition, endPosition);
                    float f1 = Float.parseFloat(s1);
                    results[count++] = f1;
                }
                // After a minus or a second dot, that character belongs to the next number, so
                // scanning resumes on it; a space or comma is stepped over.
                startPosition = endWithNegOrDot ? endPosition : endPosition + 1;
            }
            return copyFloatArray(results, count);
        } catch (NumberFormatException e) {
            // A NumberFormatException is rethrown with the whole segment text for context.
            throw new RuntimeException("error in parsing \"" + s + "\"", e);
        }
    }

    /**
     * Copies every node and its params array, so changing the copy's numbers leaves the source
     * unchanged. Null gives null.
     */
    public static PathNode[] deepCopyPathData(PathNode[] source) {
        if (source == null) {
            return null;
        }
        PathNode[] copy = new PathNode[source.length];
        for (int i = 0; i < source.length; i++) {
            PathNode src = source[i];
            PathNode node = new PathNode();
            node.type = src.type;
            float[] values = src.params;
            node.params = copyFloatArray(values, values.length);
            copy[i] = node;
        }
        return copy;
    }

    /**
     * The params array is stored as given, not copied.
     */
    private static void addNode(ArrayList<PathNode> list, char cmd, float[] val) {
        PathNode node = new PathNode();
        node.type = cmd;
        node.params = val;
        list.add(node);
    }

    /**
     * Returns the text exactly as typed, with no trimming, so a field holding only spaces comes
     * back as is. Only an empty field sets the layout's error from the string resource and returns
     * null, and a non-empty field leaves any earlier error in place.
     */
    public static String getTrimmedTextOrError(
            EditText editText, TextInputLayout layout, int error) {
        String value = editText.getText().toString();
        if (value.isEmpty()) {
            layout.setError(BoundaryFactory.getString(error));
            return null;
        }
        return value;
    }

    /**
     * Reports the music stream's current or maximum level. On API 30 and later, when the
     * manufacturer matches a fixed name, it first tries a vendor sound service through reflection.
     * If that service reports a volume interval below 10, the level is the fine volume divided by
     * the interval and the maximum is 150 divided by it; interval 5 gives a maximum of 30.
     * Reflection failures, non-Integer results, an interval of 10 or more, and the
     * ArithmeticException from an interval of 0 all fall back to the standard AudioManager values.
     */
    public static int getVolumeLevel(Context cntx, boolean isMaxVolume, AudioManager am) {
        int interval;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
            Object oInstance;
            try {
                Class<?> semClass =
                        Class.forName("com.samsung.android.media.SemSoundAssistantManager");
                Constructor<?> semClassConstructor = semClass.getConstructor(Context.class);
                Method getMediaVolumeInterval = semClass.getDeclaredMethod("getMediaVolumeInterval",
                        (Class<?>[]) null);
                oInstance = semClassConstructor.newInstance(cntx);
                Object oMediaVolumeInterval = getMediaVolumeInterval.invoke(oInstance,
                        (Object[]) null);

                if (oMediaVolumeInterval instanceof Integer) {
                    interval = (int) oMediaVolumeInterval;
                    if (interval < 10) {
                        Method semGetFineVolume = AudioManager.class.getDeclaredMethod(
                                "semGetFineVolume", int.class);
                        // 3 = STREAM_MUSIC
                        Object ob = semGetFineVolume.invoke(am, AudioManager.STREAM_MUSIC);
                        if (ob instanceof Integer) {
                            if (isMaxVolume)
                                return 150 / interval;
                            return (int) ob / interval;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        if (isMaxVolume)
            return am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return am.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Reads a timestamp from a header at headerDataPos and returns one fixed sentinel on every
     * failure path. At least 5 bytes must remain. The first int must have bit 0x800000 clear,
     * carry nvit in bits 8 to 20 (mask 0x1FFF00), and have bit 0x20 set. Then the next byte must
     * be at least 7, at least 7 bytes must remain, and the following byte must have bit 0x10 set.
     */
    public static long readPesTimestamp(ParsableBytes buffer, int headerDataPos, int nvit) {
        buffer.setPosition(headerDataPos);
        if (buffer.bytesLeft() < 5) {
            return -9223372036854775807L;
        }
        int ptsFlag = buffer.readInt();
        if ((ptsFlag & 0x800000) != 0) {
            return -9223372036854775807L;
        }
        if (((ptsFlag & 0x1FFF00) >> 8) != nvit) {
            return -9223372036854775807L;
        }
        // The && chain stops at the first failing test, so the buffer advances only over the bytes
        // actually tested.
        if ((ptsFlag & 0x20) != 0
                && buffer.readUnsignedByte() >= 7
                && buffer.bytesLeft() >= 7
                && (buffer.readUnsignedByte() & 0x10) == 0x10) {
            byte[] bytes = new byte[6];
            buffer.readBytes(bytes, 0, 6);
            // Bytes 0 to 3 supply 32 bits, shifted by 25, 17, 9 and 1, and the top bit of byte 4
            // fills bit 0, giving a value of up to 33 bits.
            return (bytes[0] & 0xFFL) << 25
                    | (bytes[1] & 0xFFL) << 17
                    | (bytes[2] & 0xFFL) << 9
                    | (bytes[3] & 0xFFL) << 1
                    | (bytes[4] & 0xFFL) >> 7;
        }
        return -9223372036854775807L;
    }

    /**
     * The write helpers from here through writeTypedList share one pattern. A null value writes
     * nothing, so the field is simply absent. Otherwise the payload is framed by beginVariableData
     * and finishVariableData, which record its size in front of it.
     */
    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeBundle(bundle);
        finishVariableData(parcel, start);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] bytes) {
        if (bytes == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeByteArray(bytes);
        finishVariableData(parcel, start);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStrongBinder(binder);
        finishVariableData(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        // The parcelable writes itself inline with the given flags, with no class name before it.
        parcelable.writeToParcel(parcel, flags);
        finishVariableData(parcel, start);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeString(value);
        finishVariableData(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] values) {
        if (values == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStringArray(values);
        finishVariableData(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List values) {
        if (values == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        parcel.writeStringList(values);
        finishVariableData(parcel, start);
    }

    /**
     * Writes the element count, then for each element either 0 for null, or the element's byte
     * size followed by its data.
     */
    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        int length = values.length;
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            Parcelable value = values[i];
            if (value == null) {
                parcel.writeInt(0);
            } else {
                // Write a size placeholder, then the item, then patch in the item's size.
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int itemStart = parcel.dataPosition();
                value.writeToParcel(parcel, flags);
                int itemEnd = parcel.dataPosition();
                // Patching the placeholder and then returning to itemEnd keeps later writes after
                // the item. For example, an item written from 200 to 232 gets 32 in its size slot.
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(itemEnd - itemStart);
                parcel.setDataPosition(itemEnd);
            }
        }
        finishVariableData(parcel, start);
    }

    /**
     * Uses the same framing as writeTypedArray, but writes every element with flags 0. Elements
     * must be Parcelable, or the cast throws ClassCastException.
     */
    public static void writeTypedList(Parcel parcel, int id, List values) {
        if (values == null) {
            return;
        }
        int start = beginVariableData(parcel, id);
        int size = values.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable value = (Parcelable) values.get(i);
            if (value == null) {
                parcel.writeInt(0);
            } else {
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int itemStart = parcel.dataPosition();
                value.writeToParcel(parcel, 0);
                int itemEnd = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(itemEnd - itemStart);
                parcel.setDataPosition(itemEnd);
            }
        }
        finishVariableData(parcel, start);
    }

    // Writes the field header with a size placeholder and returns where the data starts.
    public static int beginVariableData(Parcel parcel, int id) {
        // The upper 16 bits are all set, and the real size follows in its own int. For example, id
        // 2 gives the header 0xFFFF0002.
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        // The returned position is right after the placeholder, which finishVariableData finds 4
        // bytes before it.
        return parcel.dataPosition();
    }

    // Patches the size placeholder written by beginVariableData.
    public static void finishVariableData(Parcel parcel, int start) {
        // Example: header at 100, placeholder at 104, data from 108 to 140. Then 32 is written at
        // 104, and the position goes back to 140 so the next field follows the data.
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Packs the size into the upper 16 bits of a single header int, so no separate size int
     * follows. For example, id 3 with size 4 gives 0x00040003.
     */
    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id | size << 16);
    }
}
