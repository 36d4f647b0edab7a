/*
 * Static helpers for a media downloader. They fetch HLS playlists over HTTP, parse them, and
 * report the outcome to a callback: loadPlaylist opens the stream through openPlaylistStream, and
 * deliverPlaylist later routes the PlaylistResult. parseAttributes, unquote, parseInteger and Z
 * validate the attribute lists and values of playlist tag lines, throwing PlaylistParseException
 * with numeric codes. Other helpers turn a page's JSON stream data into StreamLists, with s
 * building the MediaRequests; map between MIME types and extensions; copy streams to files; and
 * adjust tint, focus and elevation for Material views. The only shared static state is the
 * initialized flag, which initialize sets once it has filled ServiceRegistry.
 */
package com.bumptech.glide;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.webkit.MimeTypeMap;

import a0.FlagHolder;

import ad.TypeChecks;

import app.adblock.IndexedCallback;

import app.tasks.IndexedFactory;

import bg.PlaylistCallback;
import bg.PlaylistError;
import bg.PlaylistException;
import bg.PlaylistResult;

import app.downloader.CornerShape;

import c0.ScreenConfig;

import ca.CutCorner;
import ca.DrawableState;
import ca.ElevatedDrawable;
import ca.RoundedCorner;

import com.google.android.gms.internal.ads.MessageController;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import dg.Attribute;
import dg.AttributeHandler;
import dg.Encoding;
import dg.ExtendedPlaylistParser;
import dg.ParseContext;
import dg.ParsingMode;
import dg.PlaylistParseException;
import dg.PlaylistParser;

import e9.CompletionListener;
import e9.PendingTask;

import eg.Playlist;

import app.core.EventDispatcher;

import gm.AppLogger;

import ic.SuspendContinuation;

import id.CancellableSuspension;
import id.CoroutineSupport;
import id.FailedResult;

import ie.StartupTask;

import storage.StorageManager;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core2.ResumeListener;



import lf.Constants;
import lf.MediaType;
import lf.MediaTypes;

import ll.UrlChecks;

import valnonix.apps.avd.R;

import nd.ScopeCoroutine;
import net.HttpResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import core.ProxyHolder;

import app.util.ServiceRegistry;

import qe.FeatureFlag;

import r8.CompatHelpers;

import rd.DirectExecutor;

import s0.StreamLists;

import s9.ElevationOverlay;

import sc.CoroutineMarker;

import se.DefaultProvider;

import sf.HttpClient;
import sf.MediaRequest;
import sf.RequestBuilder;

import t0.AccessibilitySupport;
import t0.ElevationSupport;
import t0.ValueSource;

import tj.StreamFactory;

import uj.QualityUtils;

import wg.AlbumConfig;
import wg.AppConfig;

import x.EnumSupport;

import y4.DefaultsHolder;

import yh.TrackInfo;

import app.download2.CancellationToken;

import zc.BinaryFunction;

import zn.BoundaryFactory;

/**
 * Besides the static helpers, declares instance methods with empty or constant defaults and
 * abstract methods that subclasses must implement.
 */
public abstract class Helpers {
    /**
     * Set by initialize only after every ServiceRegistry assignment has completed, so later calls
     * return at once.
     */
    public static boolean initialized;
    public static final int b = 0;
    public static final int c = 0;

    /**
     * Returns true as soon as one element of parts is a substring of text, and false when
     * DefaultsHolder.isNotEmpty rejects text. Each element is cast to String, so a non-String
     * element throws ClassCastException. Example: text "clip.m3u8?x=1" with parts ["mpd", "m3u8"]
     * returns true on the second element.
     */
    public static boolean containsAny(String text, Collection parts) {
        if (DefaultsHolder.isNotEmpty(text)) {
            for (Object part : parts) {
                if (text.contains((String) part)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    // One-time initialization; later calls do nothing.
    public static void initialize() {
        if (initialized) {
            return;
        }
        ServiceRegistry.provider = DefaultProvider.instance;
        ServiceRegistry.callback = new IndexedCallback(24);
        ServiceRegistry.factory = new IndexedFactory(24);
        // The startup task runs on the registry's executor only when the flag held by
        // FlagHolder(15) is enabled; the assignments above happen either way.
        if (((FeatureFlag) new FlagHolder(15).flag).isEnabled()) {
            new StartupTask(0).executeOnExecutor(ServiceRegistry.executor(), new Void[0]);
        }
        // Set last, so an exception in any step above leaves the flag false and the next call runs
        // the whole setup again.
        initialized = true;
    }

    /**
     * The extension lookup is tried first, so types such as "application/x-mpegURL" are classified
     * through their extension. A null argument throws in extensionForMimeType.
     */
    public static boolean isAudioType(String mimeType) {
        String extension = extensionForMimeType(mimeType);
        if (extension != null && MediaTypes.isType(extension, MediaType.AUDIO)) {
            return true;
        }
        // Fallback for types the extension lookup does not classify. For example, an "audio/..."
        // type with no known extension still counts as audio by its prefix alone.
        return mimeType.startsWith("audio/");
    }

    /**
     * All three conditions must hold: the path contains "/player_config", and the query has both a
     * video_hash= and a video_id= parameter. For example, path "/v/player_config" with query
     * "video_id=7&video_hash=ab" returns true. The parameter checks are plain substring tests, so
     * parameter order does not matter.
     */
    public static boolean isPlayerConfigUrl(URL url) {
        String query = url.getQuery();
        return url.getPath().contains("/player_config") && DefaultsHolder.isNotEmpty(query) && query.contains("video_hash=") && query.contains("video_id=");
    }

    /**
     * The file and the holder must both be directories, with modification times equal to the exact
     * millisecond and the file name equal to the holder's display name. A difference in any one of
     * these gives false.
     */
    public static boolean matchesDirectory(ProxyHolder proxyHolder, File file) {
        return proxyHolder.isDirectory() && file.isDirectory() && file.lastModified() == proxyHolder.getLastModified() && file.getName().equals(proxyHolder.getDisplayName());
    }

    /**
     * Same two-step test as isAudioType, against MediaType.VIDEO and the "video/" prefix. For
     * example, "video/mp2t" maps to "ts" through extensionForMimeType before any prefix check.
     */
    public static boolean isVideoType(String mimeType) {
        String extension = extensionForMimeType(mimeType);
        if (extension != null && MediaTypes.isType(extension, MediaType.VIDEO)) {
            return true;
        }
        return mimeType.startsWith("video/");
    }

    /**
     * Only the four ASCII characters space, tab, CR and LF count here; form feed and Unicode
     * spaces do not.
     */
    public static boolean isWhitespace(char c) {
        return c == ' ' || c == '\t' || c == '\r' || c == '\n';
    }

    /**
     * Does not throw for failures that are Exceptions; each becomes a PlaylistResult with a null
     * playlist and an error. A PlaylistException keeps its own error, such as (3, status) or (2,
     * -1) from openPlaylistStream. Any other Exception becomes PlaylistError(1, -1). Throwables
     * that are not Exceptions propagate to the caller.
     */
    public static PlaylistResult loadPlaylist(HttpClient client, MediaRequest request) {
        try {
            InputStream stream = openPlaylistStream(client, request);
            PlaylistResult result;
            try {
                if (stream == null) {
                    throw new IllegalArgumentException("inputStream is null");
                }
                // The format value picks the parser: 0 uses PlaylistParser in DEFAULT parsing
                // mode, and 1 uses ExtendedPlaylistParser. Any other value throws a
                // RuntimeException, which the outer handler turns into error (1, -1).
                int format = EnumSupport.ordinal(2);
                PlaylistParser parser;
                if (format != 0) {
                    if (format != 1) {
                        throw new RuntimeException("unsupported format detected, this should be impossible: " + "EXT_M3U");
                    }
                    parser = new ExtendedPlaylistParser(stream);
                } else {
                    ParsingMode mode = ParsingMode.DEFAULT;
                    PlaylistParser playlistParser = new PlaylistParser(stream);
                    parser = playlistParser;
                    playlistParser.parsingMode = mode;
                }
                // On success the parsed Playlist is wrapped with a null error. That null error is
                // what deliverPlaylist uses to tell success from failure.
                Playlist playlist = parser.p();
                result = new PlaylistResult(request, playlist, null);
            } catch (Throwable th) {
                // On a failure the stream is closed before rethrowing. Any error from close is
                // attached as suppressed, so the original cause is still the one that is logged.
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }
                }
                throw th;
            }
            // Reached only on success. The stream is closed before the result is returned, so the
            // caller never owns it.
            stream.close();
            return result;
        } catch (PlaylistException e) {
            AppLogger.log(e);
            PlaylistError error = e.error;
            return new PlaylistResult(request, null, error);
        } catch (Exception e2) {
            AppLogger.log(e2);
            PlaylistError error = new PlaylistError(1, -1);
            return new PlaylistResult(request, null, error);
        }
    }

    /**
     * Uses matches(), so the pattern must cover the whole text and a partial match is rejected. On
     * failure it throws code 2, carrying the tag and the offending text.
     */
    public static Matcher matchWhole(Pattern pattern, String text, String tag) throws PlaylistParseException {
        Matcher matcher = pattern.matcher(text);
        if (!matcher.matches()) {
            throw PlaylistParseException.create(tag, 2, text);
        }
        return matcher;
    }

    /**
     * Maps the whole content read-only, from offset 0 for channel.size() bytes. It returns null
     * when the resolver yields no descriptor or when any IOException occurs, including a missing
     * file. The mapping stays valid after the stream and descriptor are closed, because a mapped
     * buffer does not depend on its channel once created.
     */
    public static MappedByteBuffer mapContent(Context context, Uri uri) {
        try {
            ContentResolver contentResolver = context.getContentResolver();
            ParcelFileDescriptor parcelFileDescriptor = contentResolver.openFileDescriptor(uri, "r");
            if (parcelFileDescriptor == null) {
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.close();
                    return null;
                }
                return null;
            }
            try {
                FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                    fileInputStream.close();
                    parcelFileDescriptor.close();
                    return map;
                } catch (Throwable th) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
            } catch (Throwable th3) {
                try {
                    parcelFileDescriptor.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
                throw th3;
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Exactly one callback runs. A non-null error goes to onError; otherwise a master playlist is
     * checked before a media playlist. A playlist that is neither is reported as PlaylistError(1,
     * -1). The tag reaches only the two success callbacks.
     */
    public static void deliverPlaylist(PlaylistResult result, PlaylistCallback callback, Object tag) {
        boolean failed = result.error != null;
        PlaylistError error = result.error;
        MediaRequest request = result.request;
        if (failed) {
            callback.onError(request, error);
            return;
        }
        Playlist playlist = result.playlist;
        if (playlist.isMaster()) {
            callback.onMasterPlaylist(request, playlist.master, tag);
        } else if (playlist.isMedia()) {
            callback.onMediaPlaylist(request, playlist.media, tag);
        } else {
            callback.onError(request, new PlaylistError(1, -1));
        }
    }

    /**
     * Same logic as containsAny: true on the first element found inside text, and false for text
     * that DefaultsHolder.isNotEmpty rejects.
     */
    public static boolean N(String text, Collection parts) {
        if (DefaultsHolder.isNotEmpty(text)) {
            for (Object part : parts) {
                if (text.contains((String) part)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Splits the text after the first colon into comma-separated NAME=VALUE attributes and checks
     * each one. Every attribute is validated before any handler runs, so a syntax error anywhere
     * leaves target untouched. Handlers then run in order, which means an unknown name can throw
     * after earlier handlers have already changed target.
     */
    public static void parseAttributes(String line, Object target, ParseContext context, HashMap handlers, ParsingMode mode, String tag) throws PlaylistParseException {
        ArrayList<Attribute> attributes = new ArrayList<>();
        HashSet<String> names = new HashSet<>();
        ArrayList<Integer> commas = new ArrayList<>();
        ArrayList<String> parts = new ArrayList<>();
        // Parsing starts just after the first colon. Without a colon, indexOf gives -1 and start
        // becomes 0, so the whole line is treated as the attribute list.
        int start = line.indexOf(":") + 1;
        boolean inQuotes = false;
        boolean escaped = false;
        // Collect the separating commas, skipping those inside quoted values
        for (int i = start; i < line.length(); i++) {
            if (inQuotes) {
                // Backslash escapes are recognised only inside quotes. Outside quotes a backslash
                // is ordinary text.
                if (escaped) {
                    escaped = false;
                } else {
                    char charAt = line.charAt(i);
                    if (charAt == '\\') {
                        escaped = true;
                    } else if (charAt == '\"') {
                        inQuotes = false;
                    }
                }
            } else {
                char charAt = line.charAt(i);
                if (charAt == ',') {
                    commas.add(Integer.valueOf(i));
                } else if (charAt == '\"') {
                    inQuotes = true;
                }
            }
        }
        // A line that ends while still inside quotes, such as CODECS="a,b with no closing quote,
        // is rejected with code 33.
        if (inQuotes) {
            throw new PlaylistParseException(33, tag);
        }
        // Cuts at the commas collected above. For example, BANDWIDTH=800,CODECS="a,b" yields the
        // parts BANDWIDTH=800 and CODECS="a,b", because the comma inside the quotes was never
        // recorded.
        int partStart = start;
        for (Integer comma : commas) {
            parts.add(line.substring(partStart, comma.intValue()));
            partStart = comma.intValue() + 1;
        }
        // The last part is always added. A trailing comma, or nothing after the colon, therefore
        // produces an empty part, which fails the '=' check with code 22.
        parts.add(line.substring(partStart));
        for (String part : parts) {
            int equalsIndex = part.indexOf("=");
            int quoteIndex = part.indexOf("\"");
            // A part is rejected with code 22 when it has no '=' or when a quote appears before
            // the first '=', as in "A"=1. For every rejection below, the detail text lists the
            // attributes accepted so far, not the failing part.
            if (equalsIndex == -1 || (quoteIndex != -1 && quoteIndex < equalsIndex)) {
                throw PlaylistParseException.create(tag, 22, attributes.toString());
            }
            // Only the name is trimmed and the value is kept as written. For example, " BANDWIDTH
            // =800" gives the name "BANDWIDTH" and the value "800", and "A= 1" keeps the leading
            // space in " 1".
            String name = part.substring(0, equalsIndex).trim();
            String value = part.substring(equalsIndex + 1);
            if (name.isEmpty()) {
                throw PlaylistParseException.create(tag, 20, attributes.toString());
            }
            // A part like "A=" has an empty value and fails with code 21; an empty name fails with
            // code 20.
            if (value.isEmpty()) {
                throw PlaylistParseException.create(tag, 21, attributes.toString());
            }
            // HashSet.add returns false for a name already seen, so repeating an attribute name in
            // one line fails with code 26.
            if (!names.add(name)) {
                throw PlaylistParseException.create(tag, 26, attributes.toString());
            }
            attributes.add(new Attribute(name, value));
        }
        // Names with a registered handler are dispatched to it. Unknown names are skipped only
        // when mode.allowUnknownTags is set; otherwise they throw code 8 with the whole line.
        for (Attribute attribute : attributes) {
            if (handlers.containsKey(attribute.name)) {
                ((AttributeHandler) handlers.get(attribute.name)).handle(attribute, target, context);
            } else if (!mode.allowUnknownTags) {
                throw PlaylistParseException.create(tag, 8, line);
            }
        }
    }

    /**
     * Integer.parseInt accepts a leading sign, so "+5" gives 5. Text such as "5.0", "", or a value
     * beyond the int range throws code 28 carrying the text.
     */
    public static int parseInteger(String text, String tag) throws PlaylistParseException {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw PlaylistParseException.create(tag, 28, text);
        }
    }

    /**
     * Sorts the stream_data keys into two lists. The plain key "m3u8", matched case-insensitively,
     * fills the first list. Keys of the form m3u8_<x>, where QualityUtils.isQuality accepts x,
     * fill the second. Any other key, including keys with more than one underscore, is ignored.
     */
    public static StreamLists U(String pageUrl, JSONObject json) throws JSONException {
        JSONObject streamData = json.getJSONObject("stream_data");
        ArrayList streams = new ArrayList<>(8);
        ArrayList qualityStreams = new ArrayList<>(8);
        Iterator<String> keys = streamData.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // A key without an underscore that is not "m3u8", such as "mp4", falls through to the
            // split. That yields a single part, so the key is skipped.
            if (!key.contains("_")) {
                if (key.equalsIgnoreCase("m3u8")) {
                    JSONArray urls = streamData.getJSONArray(key);
                    ArrayList converted = new ArrayList<>(urls.length());
                    for (MediaRequest request : (ArrayList<MediaRequest>) s(pageUrl, urls)) {
                        converted.add(StreamFactory.createHls(request));
                    }
                    streams.addAll(converted);
                    continue;
                }
            }
            String[] keyParts = key.split("_");
            if (keyParts.length == 2) {
                String type = keyParts[0];
                if (type.equalsIgnoreCase("m3u8") && QualityUtils.isQuality(keyParts[1])) {
                    JSONArray urls = streamData.getJSONArray(key);
                    ArrayList converted = new ArrayList<>(urls.length());
                    for (MediaRequest request : (ArrayList<MediaRequest>) s(pageUrl, urls)) {
                        converted.add(StreamFactory.createHls(request));
                    }
                    qualityStreams.addAll(converted);
                }
            }
        }
        return new StreamLists(streams, qualityStreams);
    }

    /**
     * Only the key "mpd", matched case-insensitively and without an underscore, contributes DASH
     * streams. The second list is always empty.
     */
    public static StreamLists V(String pageUrl, JSONObject json) throws JSONException {
        JSONObject streamData = json.getJSONObject("stream_data");
        ArrayList streams = new ArrayList<>(8);
        Iterator<String> keys = streamData.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!key.contains("_")) {
                if (key.equalsIgnoreCase("mpd")) {
                    JSONArray urls = streamData.getJSONArray(key);
                    ArrayList converted = new ArrayList<>(urls.length());
                    for (MediaRequest request : (ArrayList<MediaRequest>) s(pageUrl, urls)) {
                        converted.add(StreamFactory.createDash(request));
                    }
                    streams.addAll(converted);
                }
            }
        }
        List empty = Collections.emptyList();
        return new StreamLists(streams, empty);
    }

    // Strips the surrounding quotes and backslash escapes from a quoted attribute value.
    public static String unquote(String value, String tag) throws PlaylistParseException {
        // Trace for "a\"b" including its outer quotes: the opening quote sets quotes to 1, and 'a'
        // is kept. The backslash sets escaped, so the quote after it is kept as text. 'b' is kept,
        // and the final quote is only validated, giving a"b.
        StringBuilder builder = new StringBuilder();
        int quotes = 0;
        boolean escaped = false;
        for (int i = 0; i < value.length(); i++) {
            char charAt = value.charAt(i);
            // The first character must be a quote. Otherwise a whitespace character throws code 6
            // and any other character throws code 17.
            if (i == 0 && charAt != '\"') {
                if (isWhitespace(charAt)) {
                    throw new PlaylistParseException(6, tag);
                }
                throw new PlaylistParseException(17, tag);
            }
            // An unescaped inner quote raises quotes to 2, and any character after it is rejected.
            // For example, "a"b" fails at b with code 17.
            if (quotes == 2) {
                if (isWhitespace(charAt)) {
                    throw new PlaylistParseException(6, tag);
                }
                throw new PlaylistParseException(17, tag);
            }
            // The last character must be a quote that is not escaped. Both "ab and "ab\" fail with
            // code 33.
            if (i == value.length() - 1) {
                if (charAt != '\"' || escaped) {
                    throw new PlaylistParseException(33, tag);
                }
            } else if (escaped) {
                builder.append(charAt);
                escaped = false;
            } else if (charAt == '\\') {
                escaped = true;
            } else if (charAt == '\"') {
                quotes++;
            } else {
                builder.append(charAt);
            }
        }
        return builder.toString();
    }

    /**
     * Each entry of "sources" becomes one request, with its "file" resolved against pageUrl.
     * Entries whose type is "mp4", ignoring case, and whose label QualityUtils.isQuality accepts
     * become progressive streams in the first list. Every other entry, including one without a
     * type, goes to the second list. All requests share the single headers map built once for
     * pageUrl.
     */
    public static StreamLists streamsFromSources(String pageUrl, JSONObject json) throws JSONException {
        String label;
        JSONArray sources = json.getJSONArray("sources");
        ArrayList qualityStreams = new ArrayList<>(8);
        ArrayList otherStreams = new ArrayList<>(8);
        Map headers = QualityUtils.headersFor(pageUrl);
        for (int i = 0; i < sources.length(); i++) {
            JSONObject source = sources.getJSONObject(i);
            MediaRequest request = new MediaRequest(QualityUtils.resolveUrl(pageUrl, "file", source), headers);
            if (source.has("label")) {
                label = source.getString("label");
            } else {
                // A missing label becomes "", which still goes through the isQuality check.
                label = "";
            }
            if (source.has("type") && source.getString("type").equalsIgnoreCase("mp4") && QualityUtils.isQuality(label)) {
                qualityStreams.add(StreamFactory.createProgressive(request, QualityUtils.parseQuality(label)));
            } else {
                otherStreams.add(StreamFactory.createOther(request));
            }
        }
        return new StreamLists(qualityStreams, otherStreams);
    }

    /**
     * Keys with no underscore that QualityUtils.isQuality accepts become progressive streams. Each
     * URL under a key shares that key's parsed quality. The second list is always empty.
     */
    public static StreamLists streamsFromQualityKeys(String pageUrl, JSONObject json) throws JSONException {
        JSONObject streamData = json.getJSONObject("stream_data");
        ArrayList streams = new ArrayList<>(8);
        Iterator<String> keys = streamData.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!key.contains("_") && QualityUtils.isQuality(key)) {
                int quality = QualityUtils.parseQuality(key);
                for (MediaRequest request : (ArrayList<MediaRequest>) s(pageUrl, streamData.getJSONArray(key))) {
                    streams.add(StreamFactory.createProgressive(request, quality));
                }
            }
        }
        List empty = Collections.emptyList();
        return new StreamLists(streams, empty);
    }

    /**
     * Only the exact, case-sensitive values YES and NO are accepted. Anything else, such as "yes",
     * throws code 32 with the attribute text.
     */
    public static boolean Z(Attribute attribute, String tag) throws PlaylistParseException {
        String value = attribute.value;
        if (value.equals("YES")) {
            return true;
        }
        if (value.equals("NO")) {
            return false;
        }
        throw PlaylistParseException.create(tag, 32, attribute.toString());
    }

    /**
     * The drawable is wrapped and mutated so its tint does not leak to other users of the same
     * drawable state. A stateful list is resolved against the layout's states followed by the
     * button's states, and the single resulting color is set as the tint. A null or stateless list
     * is applied as it is, and null clears the tint.
     */
    public static void applyIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList, PorterDuff.Mode mode) {
        Drawable tinted;
        Drawable drawable = checkableImageButton.getDrawable();
        if (drawable != null) {
            Drawable mutate = CompatHelpers.wrap(drawable).mutate();
            if (colorStateList != null && colorStateList.isStateful()) {
                int[] layoutState = textInputLayout.getDrawableState();
                int[] buttonState = checkableImageButton.getDrawableState();
                int length = layoutState.length;
                int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
                System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
                mutate.setTintList(ColorStateList.valueOf(colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor())));
            } else {
                mutate.setTintList(colorStateList);
            }
            // The tint mode changes only when one is given, so a null mode keeps the drawable's
            // current mode.
            if (mode != null) {
                mutate.setTintMode(mode);
            }
            tinted = mutate;
        } else {
            tinted = null;
        }
        // The image is replaced only when the tinted drawable is a different instance from the one
        // the button already holds.
        if (checkableImageButton.getDrawable() != tinted) {
            checkableImageButton.setImageDrawable(tinted);
        }
    }

    /**
     * Repeats the stateful color resolution of applyIconTint for the current states. It does
     * nothing when there is no drawable or when the list is null or stateless. Unlike
     * applyIconTint, it always sets the image drawable again.
     */
    public static void refreshIconTint(TextInputLayout textInputLayout, CheckableImageButton checkableImageButton, ColorStateList colorStateList) {
        Drawable drawable = checkableImageButton.getDrawable();
        if (checkableImageButton.getDrawable() == null || colorStateList == null || !colorStateList.isStateful()) {
            return;
        }
        int[] layoutState = textInputLayout.getDrawableState();
        int[] buttonState = checkableImageButton.getDrawableState();
        int length = layoutState.length;
        int[] mergedState = Arrays.copyOf(layoutState, layoutState.length + buttonState.length);
        System.arraycopy(buttonState, 0, mergedState, length, buttonState.length);
        int colorForState = colorStateList.getColorForState(mergedState, colorStateList.getDefaultColor());
        Drawable mutate = CompatHelpers.wrap(drawable).mutate();
        mutate.setTintList(ColorStateList.valueOf(colorForState));
        checkableImageButton.setImageDrawable(mutate);
    }

    /**
     * Awaits a PendingTask from a suspending caller. A completed task returns its result at once,
     * unless it holds an exception (rethrown) or is marked cancelled (CancellationException).
     * Otherwise a cancellable suspension is registered as a listener, and the value from
     * suspension.getResult() is returned.
     */
    public static final Object b(PendingTask task, SuspendContinuation continuation) {
        try {
            Object result;
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.cancelled) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                result = task.getResult();
            } else {
                CancellableSuspension suspension = new CancellableSuspension(1, CompatHelpers.intercepted(continuation));
                suspension.initCancellability();
                DirectExecutor executor = DirectExecutor.instance;
                ResumeListener resumeListener = new ResumeListener(suspension, 15);
                CompletionListener completionListener = new CompletionListener(executor, resumeListener);
                // The listener is queued and the queue flushed right away. That way a task that
                // finishes between the isComplete check and this point still notifies the
                // suspension.
                task.listeners.enqueue(completionListener);
                task.flushListeners();
                result = suspension.getResult();
            }
            return result;
        } catch (Throwable th) {
            // Checked exceptions, including one rethrown from the task, pass through
            // rethrowUnchecked, so this method needs no throws clause.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * A URL that UrlChecks.isResolvable rejects is returned unchanged. Otherwise resolver threads
     * share a counter starting at 50, the token and a result slot. All of them are joined, and
     * whatever request they stored is returned, which may be null.
     */
    public static MediaRequest b0(MediaRequest request, CancellationToken token) {
        try {
            String url = request.url;
            if (UrlChecks.isResolvable(url)) {
                List threads = Collections.emptyList();
                try {
                    AtomicInteger remaining = new AtomicInteger(50);
                    AtomicReference resolved = new AtomicReference<>();
                    // When the token is already cancelled, no threads start and the empty result
                    // slot gives null.
                    if (remaining.get() > 0 && !token.isCancelled()) {
                        ArrayList started = WebHelpers.startResolverThreads(request, remaining, token, resolved);
                        threads = started;
                        for (Thread thread : (ArrayList<Thread>) started) {
                            thread.join();
                        }
                    }
                    return (MediaRequest) resolved.get();
                } catch (InterruptedException e) {
                    throw e;
                } catch (Exception e2) {
                    AppLogger.logWithInput(e2, url);
                } finally {
                    // Runs on every path, after the joins or after a failure, so stopThreads
                    // always sees whatever threads were started.
                    WebHelpers.stopThreads(threads);
                }
                return null;
            }
            return request;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Throws with the given message for null, and accepts any non-null value.
     */
    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Only an ElevatedDrawable background receives the elevation; any other background is left as
     * it is.
     */
    public static void setBackgroundElevation(View view, float elevation) {
        Drawable background = view.getBackground();
        if (background instanceof ElevatedDrawable) {
            ((ElevatedDrawable) background).setElevation(elevation);
        }
    }

    /**
     * The lower bound is checked first. For example, clamp(-3, 0, 10) gives 0, clamp(15, 0, 10)
     * gives 10, and clamp(5, 0, 10) gives 5.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    /**
     * Derives the button's interaction flags from its listeners. It is focusable when it has click
     * listeners or a long-click listener is given. It is clickable and pressable only with click
     * listeners, and long-clickable only when the listener is non-null. Accessibility importance
     * is set to 1 when focusable, otherwise 2. The listener itself is not attached here.
     */
    public static void d0(CheckableImageButton checkableImageButton, View.OnLongClickListener onLongClickListener) {
        boolean hasClickListeners = ValueSource.hasClickListeners(checkableImageButton);
        boolean hasLongClickListener = onLongClickListener != null;
        boolean focusable = hasClickListeners || hasLongClickListener;
        checkableImageButton.setFocusable(focusable);
        checkableImageButton.setClickable(hasClickListeners);
        checkableImageButton.setPressable(hasClickListeners);
        checkableImageButton.setLongClickable(hasLongClickListener);
        AccessibilitySupport.setImportantForAccessibility(checkableImageButton, !focusable ? 2 : 1);
    }

    /**
     * Has an effect only when the view's background is an ElevatedDrawable, which is then passed
     * to f0.
     */
    public static void e0(View view) {
        Drawable background = view.getBackground();
        if (background instanceof ElevatedDrawable) {
            f0(view, (ElevatedDrawable) background);
        }
    }

    // Sums the elevations of all parent views and passes the total to the drawable.
    public static void f0(View view, ElevatedDrawable drawable) {
        ElevationOverlay overlay = drawable.state.overlay;
        // The parent walk happens only when the drawable's overlay exists and is enabled.
        if (overlay != null && overlay.enabled) {
            float parentElevation = 0.0f;
            // The walk stops at the first parent that is not a View, such as the view root. For
            // example, parents with elevations 2 and 4 give a total of 6.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                parentElevation += ElevationSupport.getElevation((View) parent);
            }
            DrawableState state = drawable.state;
            // The shadow is updated only when the sum has changed, so repeated calls with the same
            // hierarchy do no extra work.
            if (state.parentElevation != parentElevation) {
                state.parentElevation = parentElevation;
                drawable.updateShadow();
            }
        }
    }

    /**
     * Null is ignored and an IOException from close is dropped. Runtime exceptions still
     * propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Runs block with receiver and scope, turning any throwable into a FailedResult. A suspended
     * result is returned as the suspension marker. Otherwise the scope tries to complete once: a
     * pending state also returns the marker, a failed state throws its cause, and any other state
     * is unboxed and returned.
     */
    public static final Object g0(ScopeCoroutine scope, ScopeCoroutine receiver, BinaryFunction block) throws Throwable {
        Object result;
        try {
            // Checks that block takes two arguments before invoking it; a failure here is also
            // captured as a FailedResult.
            TypeChecks.checkArity(2, block);
            result = block.invoke(receiver, scope);
        } catch (Throwable th) {
            result = new FailedResult(th, false);
        }
        Object suspended = CoroutineMarker.COROUTINE_SUSPENDED;
        if (result != suspended) {
            Object state = scope.makeCompletingOnce(result);
            if (state != CoroutineSupport.pendingMarker) {
                if (state instanceof FailedResult) {
                    throw ((FailedResult) state).cause;
                }
                suspended = CoroutineSupport.unbox(state);
            }
        }
        return suspended;
    }

    /**
     * The raw resource stream is always closed in the finally block. The return value is
     * copyStream's, so false means an IOException occurred while copying.
     */
    public static boolean copyRawResource(File file, Resources resources, int resourceId) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(resourceId);
            return copyStream(file, inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }

    /**
     * Overwrites file, since append is false, copying in 1024-byte chunks until read returns -1,
     * and then returns true. An IOException gives false and may leave a partly written file. The
     * input stream is not closed here, so the caller keeps ownership of it.
     */
    public static boolean copyStream(File file, InputStream inputStream) {
        // Disk writes are allowed under StrictMode for the copy. The previous thread policy is
        // restored in the finally block on every exit path.
        StrictMode.ThreadPolicy allowThreadDiskWrites = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            try {
                fileOutputStream = new FileOutputStream(file, false);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        closeQuietly(fileOutputStream);
                        return true;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
            } catch (IOException e) {
                closeQuietly(fileOutputStream);
                StrictMode.setThreadPolicy(allowThreadDiskWrites);
                return false;
            }
        } finally {
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(allowThreadDiskWrites);
        }
    }

    /**
     * Every element must be a substring of text. A non-empty collection fails on the first miss,
     * and an empty collection with non-empty text gives true. Text that DefaultsHolder.isNotEmpty
     * rejects always gives false.
     */
    public static boolean containsAll(String text, Collection parts) {
        if (DefaultsHolder.isNotEmpty(text)) {
            for (Object part : parts) {
                if (!text.contains((String) part)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Picks the size for the current screen class: sw600Value when isScreenSw600dp is set,
     * otherwise sw720Value when isScreenSw720dp is set, otherwise value. The 600 check comes
     * first, so it wins if both flags are true. DefaultsHolder.context must be set before the
     * call.
     */
    public static AlbumConfig j(int value, int sw600Value, int sw720Value, AppConfig appConfig) {
        Resources resources = DefaultsHolder.context.getResources();
        if (resources.getBoolean(R.bool.isScreenSw600dp)) {
            value = sw600Value;
        } else if (resources.getBoolean(R.bool.isScreenSw720dp)) {
            value = sw720Value;
        }
        ScreenConfig screenConfig = new ScreenConfig(0);
        screenConfig.type = 2;
        screenConfig.size = value;
        screenConfig.config = appConfig;
        return screenConfig;
    }

    /**
     * Type 1 gives a CutCorner. Every other value, including 0 and unknown types, gives
     * RoundedCorner(0).
     */
    public static CornerShape k(int type) {
        return type != 0 ? type != 1 ? new RoundedCorner(0) : new CutCorner() : new RoundedCorner(0);
    }

    public static void l(Object arg, String tag, String format) {
        // The check uses level 3, which is Log.DEBUG, with the tag built by logTag.
        if (Log.isLoggable(logTag(tag), 3)) {
            String.format(format, arg);
        }
    }

    /**
     * Decodes as UTF-8, turning "+" into a space and %XX sequences into characters. Malformed
     * input, such as a stray "%", is logged, and the original text is returned unchanged.
     */
    public static String urlDecode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            AppLogger.logWithInput(e, text);
            return text;
        }
    }

    /**
     * Maps an index from 0 to 5 onto the values 1 to 6. For example, 3 returns 4, while 7 or -1
     * finds no match and returns 1.
     */
    public static int m0(int index) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int value = values[i];
            if (value - 1 == index) {
                return value;
            }
        }
        return 1;
    }

    public static String decodeKeepingPlus(String text, Encoding encoding) throws PlaylistParseException {
        try {
            // Each "+" is escaped as %2B before decoding, so a literal plus survives instead of
            // becoming a space. For example, "a+b%20c" decodes to "a+b c".
            return URLDecoder.decode(text.replace("+", "%2B"), encoding.charsetName);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name in encoding throws code 7 with a null tag.
            throw new PlaylistParseException(7, null);
        }
    }

    /**
     * Encodes as UTF-8 form encoding, so a space becomes "+". On failure it logs and returns the
     * text unchanged.
     */
    public static String urlEncode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            AppLogger.logWithInput(e, text);
            return text;
        }
    }

    /**
     * Any status other than 200, including other 2xx codes, throws PlaylistError(3, status). An
     * IOException throws PlaylistError(2, -1). On success the response body stream is returned
     * open, and the caller must close it.
     */
    public static InputStream openPlaylistStream(HttpClient client, MediaRequest request) {
        try {
            RequestBuilder builder = client.newRequest();
            builder.url(request);
            HttpResponse response = builder.execute();
            if (response.getStatusCode() != 200) {
                int statusCode = response.getStatusCode();
                PlaylistError error = new PlaylistError(3, statusCode);
                throw new PlaylistException(error);
            }
            return response.getBody();
        } catch (IOException e) {
            PlaylistError error = new PlaylistError(2, -1);
            throw new PlaylistException(error);
        }
    }

    /**
     * Keeps the largest "durationUs" among tracks whose format has that key, and skips tracks
     * without it. An empty list, or one with only negative durations, returns 0.
     */
    public static long longestDuration(List tracks) {
        long maxDuration = 0L;
        for (TrackInfo track : (List<TrackInfo>) tracks) {
            if (track.format.containsKey("durationUs")) {
                maxDuration = Math.max(maxDuration, track.format.getLong("durationUs"));
            }
        }
        return maxDuration;
    }

    /**
     * The explicit mappings use exact, case-sensitive equality. Any other spelling, such as
     * "application/x-mpegurl", falls through to MimeTypeMap, which may return null. A null
     * mimeType throws at the first equals call.
     */
    public static String extensionForMimeType(String mimeType) {
        if (mimeType.equals("application/x-mpegURL")) {
            return "m3u8";
        }
        if (mimeType.equals("application/vnd.apple.mpegurl")) {
            return "m3u8";
        }
        if (mimeType.equals("application/dash+xml")) {
            return "mpd";
        }
        if (mimeType.equals("video/mp2t")) {
            return "ts";
        }
        if (mimeType.equals("audio/mp4")) {
            return "m4a";
        }
        if (mimeType.equals("audio/webm")) {
            return "weba";
        }
        return mimeType.equals("audio/vorbis") ? "weba" : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
    }

    /**
     * Resolves each string of urls against pageUrl, keeping array order. All requests share the
     * single headers map built once for pageUrl. A non-string entry makes getString throw
     * JSONException.
     */
    public static ArrayList s(String pageUrl, JSONArray urls) throws JSONException {
        ArrayList requests = new ArrayList<>(urls.length());
        Map headers = QualityUtils.headersFor(pageUrl);
        for (int i = 0; i < urls.length(); i++) {
            requests.add(new MediaRequest(WebHelpers.resolveUrl(pageUrl, urls.getString(i)), headers));
        }
        return requests;
    }

    public static String mimeTypeForExtension(String extension) {
        // The platform MimeTypeMap is tried first. The MediaTypes fallback is used only when it
        // knows nothing about the extension.
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeTypeFromExtension == null) {
            int ordinal = MediaTypes.typeOf(extension).ordinal();
            mimeTypeFromExtension = "application/*";
            switch (ordinal) {
                case 0:
                case 4:
                case 5:
                    break;
                case 1:
                    mimeTypeFromExtension = "image/*";
                    break;
                case 2:
                    mimeTypeFromExtension = "audio/*";
                    break;
                case 3:
                    mimeTypeFromExtension = "video/*";
                    break;
                case 6:
                    mimeTypeFromExtension = "application/x-bittorrent";
                    break;
                default:
                    mimeTypeFromExtension = null;
                    break;
            }
        }
        return mimeTypeFromExtension;
    }

    /**
     * Returns the default album folder under the first storage root that contains path, meaning
     * relativize gives a non-null result. Roots are tried in list order, so for nested roots the
     * earlier one wins. The result is null when no root contains path.
     */
    public static File defaultAlbumFolder(String path) {
        for (String root : (ArrayList<String>) ((StorageManager) EventDispatcher.getInstance().delegate).paths) {
            if (Constants.relativize(new File(root), new File(path)) != null) {
                return new File(new File(root, BoundaryFactory.getString(R.string.applicationDefaultAlbumName_Selector)).getAbsolutePath());
            }
        }
        return null;
    }

    /**
     * Every tag has the "TRuntime." prefix. For example, a 20-character name makes a 29-character
     * tag, which is cut to its first 23 characters below API 26 and kept whole from API 26 on.
     */
    public static String logTag(String name) {
        String tag;
        if (Build.VERSION.SDK_INT < 26) {
            tag = "TRuntime." + name;
            // Older platforms limit log tags to 23 characters
            if (tag.length() > 23) {
                tag = tag.substring(0, 23);
            }
        } else {
            tag = "TRuntime." + name;
        }

        return tag;
    }

    /**
     * Tries names made from ".font", the process id, the thread id, a dash and a counter from 0 to
     * 99. The first createNewFile that succeeds wins, since that call creates the file only if it
     * does not exist yet. The result is null when there is no cache directory or all 100 attempts
     * fail.
     */
    public static File createCacheFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Same loop as containsAny, but each element must match as a suffix. For example, "clip.mp4"
     * with [".mkv", ".mp4"] returns true.
     */
    public static boolean endsWithAny(String text, Collection suffixes) {
        if (DefaultsHolder.isNotEmpty(text)) {
            for (Object suffix : suffixes) {
                if (text.endsWith((String) suffix)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * The default implementation does nothing.
     */
    public void L(int edgeFlags, int pointerId) {
    }

    /**
     * The default implementation does nothing.
     */
    public void M() {
    }

    /**
     * The default implementation does nothing.
     */
    public void O(View view, int pointerId) {
    }

    /**
     * The default implementation does nothing.
     */
    public void j0(File file) {
    }

    /**
     * The default implementation returns 1 for any file.
     */
    public int k0(File file) {
        return 1;
    }

    /**
     * The default implementation returns 0 for any view.
     */
    public int x(View view) {
        return 0;
    }

    /**
     * The default implementation returns 0.
     */
    public int y() {
        return 0;
    }

    public abstract void P(int value);

    public abstract void Q(View view, int left, int top);

    public abstract void R(View view, float xVelocity, float yVelocity);

    public abstract int e(View view, int value);

    public abstract int f(View view, int value);

    public abstract boolean h0(View view, int pointerId);

    public abstract int l0(File file);

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown unchanged. The RuntimeException return type lets callers write "throw
        // rethrowUnchecked(th)", so the compiler treats the path as ending there.
        throw (T) thrown;
    }
}
