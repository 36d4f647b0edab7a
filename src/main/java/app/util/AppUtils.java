/*
 * Static helpers for an Android app, plus a few callback methods that subclasses implement. The
 * helpers launch system intents: they view a file through a content URI built from configured path
 * roots, open links, compose email, share and open settings, and show a user message when no
 * activity can handle the intent. Other helpers convert data between JSONObject, Bundle, Parcel
 * and the JsonReader/JsonWriter streams, build labels for media tracks, compute progress numbers
 * and fill a Glide Registry with decoders, loaders, encoders and transcoders. Shared static state
 * includes an executor and a number format, both created lazily, and a flag that is cleared once
 * suppressLayout fails. Two storage fields must be assigned before their getters run, or those
 * getters throw.
 */
package app.util;

import app.session.ContextAction;
import session.ContextLoader;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.JsonWriter;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EdgeEffect;

import androidx.core.content.FileProvider;
import androidx.datastore.preferences.protobuf.i1_2;

import app.tasks.AppContext;

import app.adblock.AdblockRequestHandler;

import bitmap.BitmapDecoderAdapter;
import bitmap.BitmapResourceEncoder;
import bitmap.BitmapSampler;
import bitmap.ExifHeaderParser;
import bitmap.FrameBitmapDecoder;
import bitmap.HeaderParser;
import bitmap.PlatformBitmapDecoder;
import bitmap.SampledBitmapDecoder;
import bitmap.ValueSource;
import bitmap.VideoFrameDecoder;

import com.bumptech.glide.load.data.l_2;
import com.google.android.gms.internal.ads.f50;
import com.google.android.gms.internal.ads.ArrayPool;
import com.google.android.gms.internal.ads.jn0;
import com.google.android.gms.internal.measurement.SettingValues;

import fileprovider.PathRoots;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import core2.SourceFactory;

import valnonix.apps.avd.R;
import valnonix.apps.vd.application.MyApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import codec.CodecMimeTypes;

import loader.DelegatingFactory;
import loader.LoaderFactory;
import loader.RemoteUrl;

import anim.AnimatedSource;
import assets.ResourceFileFactory;
import builders.StringBuilders;
import callbacks.ModeCallback;
import common.AdsLog;
import common.ModuleLoadException;
import common.MultiFactory;
import composite.DrawableBytesTranscoder;
import config.Experiments;
import decode.Decoder;
import component.AppComponent;
import app.downloader.MediaHelper;
import downloads.DownloadMetadata;
import drawable.AnimatedDecoder;
import drawable.UriDrawableDecoder;
import dynamite.DynamiteLoader;
import encode.BitmapBytesTranscoder;
import executors.AppExecutors;
import frames.FrameSource;
import functional.Filter;
import tuples.ValuePair;
import gif.BufferGifDecoder;
import gif.GifImage;
import gif.StreamGifDecoder;
import handlers.SourceHandler;
import hosts.HostLists;
import hosts.HostMatcher;
import logging.ErrorLog;
import mediastore.MediaStoreLoaderFactory;
import net.RequestFactory;
import pool.BitmapCache;
import prefs.AppPrefs;
import registry.ParserList;
import requests.RequestDecorator;
import res.ResourceLoaderFactory;
import rewind.RewinderFactory;
import seekbar.RangeSeekBar;
import storage.PrefStore;
import subtitle.CueParser;
import strings.Strings;
import media.Constants;
import media.MediaType;
import media.PathUtils;
import text.DefaultsHolder;
import tracks.MediaTrack;
import tracks.RefreshTask;
import transcode.GifBytesTranscoder;
import ui.UiHelper;
import boundary.BoundaryFactory;

public abstract class AppUtils
{

    /**
     * Both flag constants hold 0, so passing either one gives the same result.
     */
    public static final int FLAG_NONE = 0;
    public static final int FLAG_DEFAULT = 0;

    /**
     * Filled by getExecutor with AppExecutors.BACKGROUND on first use when nothing was assigned
     * earlier; an earlier assignment is kept.
     */
    public static Executor executor;
    /**
     * Starts true and is set to false by setSuppressLayoutSafely the first time suppressLayout
     * throws NoSuchMethodError below API 29, so later calls on those devices skip the attempt.
     */
    public static boolean suppressLayoutSupported = true;
    /**
     * Created on the first roundSeekPosition call with a fixed '.' separator, then reused by every
     * later call.
     */
    public static DecimalFormat decimalFormat;
    /**
     * Must be assigned before getSubscriptionStorage is called; while it is null that getter
     * throws i1_2.
     */
    public static AdblockRequestHandler subscriptionStorage;
    /**
     * Must be assigned before getWhitelistStorage is called; while it is null that getter throws
     * i1_2.
     */
    public static AppContext whitelistStorage;


    /**
     * Subclasses must supply these three callbacks; the two below have empty default bodies and
     * only need overriding when a subclass reacts to visibility or enabled changes.
     */
    public abstract void onRefresh();

    public abstract void onClose();

    public abstract void onItemSelected(int selectedItem);

    public void onVisibilityChanged(boolean visible)
    {
    }


    public void onEnabledChanged(boolean enabled)
    {
    }

    public static void walkParentViews(final InputConnection inputConnection, final EditorInfo editorInfo, final View view)
    {
        // The short-circuit order matters: editorInfo is only read when inputConnection is
        // non-null, so a null editorInfo paired with a null connection returns without throwing.
        if((inputConnection == null) || (editorInfo.hintText != null))
            return;

        for(ViewParent viewParent = view.getParent(); viewParent instanceof View; viewParent = viewParent.getParent())
        {
        }
    }

    /**
     * Reports how much of the pull the edge effect consumed, so a caller can subtract it from the
     * scroll delta whatever the API level.
     */
    public static float pullEdgeEffect(final EdgeEffect edgeEffect, final float deltaDistance, final float displacement)
    {
        // From API 31 onPullDistance returns the distance actually consumed, which can be less
        // than asked when the effect is already pulled back.
        if(Build.VERSION.SDK_INT >= 31)
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        else
        {
            // Before API 31 onPull returns nothing, so the whole requested deltaDistance is
            // reported as consumed; getEdgeDistance returns 0 on those versions to match.
            edgeEffect.onPull(deltaDistance, displacement);
            return deltaDistance;
        }
    }

    public static void openFile(final Context context, final File file, final String filePath)
    {
        final String mimeType = com.bumptech.glide.Helpers.mimeTypeForExtension(filePath);
        Map.Entry rootEntry = null;
        Intent openFileIntent = null;
        if(mimeType != null)
        {
            openFileIntent = new Intent(Intent.ACTION_VIEW);
            // The read grant lets the receiving app open the content URI without holding storage
            // permission itself.
            openFileIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            Uri fileUri;
            if(Build.VERSION.SDK_INT >= 24)
            {
                // The authority must match a provider declared under the app package name with the
                // ".fileProvider" suffix; pathRoots then supplies the root map and the authority
                // used to build the URI.
                final String authority = context.getApplicationContext().getPackageName() + ".fileProvider";
                final PathRoots pathRoots = FileProvider.a(context.getApplicationContext(), authority);
                String canonicalPath;
                try
                {
                    // The canonical form resolves symbolic links and ".." segments, so the prefix
                    // test against the root paths compares real locations. An IOException here is
                    // rethrown as IllegalArgumentException.
                    canonicalPath = file.getCanonicalPath();
                }
                catch(final IOException ex)
                {
                    throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                }

                // pick the longest configured root that contains the file
                for(final Map.Entry entry : (Set<Map.Entry>)pathRoots.roots.entrySet())
                {
                    final String rootPath = ((File)entry.getValue()).getPath();
                    // The longest matching root wins. With roots "/data/files" and
                    // "/data/files/videos" and the file "/data/files/videos/a.mp4", both roots
                    // match and the second is kept because its path is longer.
                    if(canonicalPath.startsWith(rootPath)
                            && ((rootEntry == null) || (rootPath.length() > ((File)rootEntry.getValue()).getPath().length())))
                        rootEntry = entry;
                }

                // No root contains the file. This exception is not caught in openFile, so it
                // reaches the caller rather than showing the no-app message.
                if(rootEntry == null)
                    throw new IllegalArgumentException(Strings.concat("Failed to find configured root that contains ", canonicalPath));

                final String rootPath = ((File)rootEntry.getValue()).getPath();
                // Cuts the root prefix plus its separator. For root "/data/files" (11 characters)
                // and "/data/files/videos/a.mp4" the result is substring(12) = "videos/a.mp4"; a
                // root written as "/data/files/" already ends in the slash, so substring(12) gives
                // the same result.
                final String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length())
                                                                   : canonicalPath.substring(rootPath.length() + 1);
                // The root name is encoded whole, while the relative path keeps its '/'
                // separators. A root named "my files" gives "my%20files/videos/a.mp4".
                final String encodedPath = Uri.encode((String)rootEntry.getKey()) + "/" + Uri.encode(relativePath, "/");
                fileUri = new Uri.Builder().scheme("content").authority(pathRoots.authority).encodedPath(encodedPath).build();
            }
            else
                fileUri = Uri.fromFile(file);

            openFileIntent.setDataAndType(fileUri, mimeType);
        }

        if(openFileIntent != null)
        {
            try
            {
                // Returning here skips the fallback message. A missing handler is swallowed by the
                // catch below and execution falls through to that message.
                context.startActivity(openFileIntent);
                return;
            }
            catch(final ActivityNotFoundException ex)
            {
            }
        }
        // Video files get the video-player message and every other type gets the generic one. A
        // null mimeType also lands here, because no intent was built.
        UiHelper.showMessage(context, Constants.isOfType(filePath, MediaType.VIDEO) ? R.string.noVideoPlayerForFileMsg : R.string.noAppForFileMsg);
    }

    public static void openMarketOrBrowser(final Context context, final String url)
    {
        if(DefaultsHolder.isNotEmpty(url) && url.startsWith("market://"))
        {
            try
            {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
            catch(final ActivityNotFoundException ex)
            {
                ErrorLog.report(ex);
                UiHelper.showMessage(context, R.string.googlePlayNotFound);
            }
        }
        else if(!startViewIntent(context, url, null))
            UiHelper.showMessage(context, R.string.webBrowserNotFound);
    }

    /**
     * Returns true once an activity was started and false only for ActivityNotFoundException,
     * which is also reported to ErrorLog. A non-null packageName restricts the intent to that one
     * app; other exceptions reach the caller.
     */
    public static boolean startViewIntent(final Context context, final String uri, final String packageName)
    {
        try
        {
            final Intent viewUrlIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            if(packageName != null)
                viewUrlIntent.setPackage(packageName);

            context.startActivity(viewUrlIntent);
            return true;
        }
        catch(final ActivityNotFoundException ex)
        {
            ErrorLog.report(ex);
            return false;
        }
    }

    /**
     * Persists the app locale tag list in private storage as a single XML element. loadAppLocales
     * reads it back from the same file name. appLocales must be non-null, because equals is called
     * on it.
     */
    public static void saveAppLocales(final Context context, final String appLocales)
    {
        // An empty tag list means no override, so the record file is removed instead of being
        // written with an empty attribute.
        if(appLocales.equals(""))
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        else
        {
            FileOutputStream outFile = null;
            try
            {
                // MODE_PRIVATE replaces any earlier content, so each save leaves exactly one
                // locales element.
                outFile = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", Context.MODE_PRIVATE);
                final XmlSerializer serializer = Xml.newSerializer();
                serializer.setOutput(outFile, null);
                serializer.startDocument("UTF-8", true);
                serializer.startTag(null, "locales");
                serializer.attribute(null, "application_locales", appLocales);
                serializer.endTag(null, "locales");
                serializer.endDocument();
            }
            catch(final Exception ignored) {}
            finally
            {
                try
                {
                    if(outFile != null)
                        outFile.close();
                }
                catch(final IOException ignored2) {}
            }
        }
    }

    /**
     * Returns the saved locale tag list, or an empty string when the file is missing or holds no
     * usable locales element.
     */
    public static String loadAppLocales(final Context context)
    {
        String localesTag = "";
        final FileInputStream inputStream;
        try
        {
            inputStream = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        }
        catch(final FileNotFoundException ex)
        {
            // A missing record file means nothing was saved, so the empty default is returned
            // without touching storage.
            return localesTag;
        }

        try
        {
            final XmlPullParser parser = Xml.newPullParser();
            parser.setInput(inputStream, "UTF-8");
            // The starting depth marks the document level; meeting an end tag at or above it ends
            // the scan.
            final int depth = parser.getDepth();
            while (true)
            {
                int type = parser.next();
                // The numbers are XmlPullParser constants: 1 is END_DOCUMENT, 3 is END_TAG and 4
                // is TEXT. The loop stops at the end of the document or when it leaves the
                // starting level.
                if (type == 1 || (type == 3 && parser.getDepth() <= depth))
                    break;

                // End tags, text and start tags with any other name are skipped, so only the first
                // "locales" element is read.
                if (type == 3 || type == 4 || !parser.getName().equals("locales"))
                    continue;

                localesTag = parser.getAttributeValue(null, "application_locales");
                break;
            }
        }
        catch(final XmlPullParserException | IOException ignored) {}
        finally
        {
            try
            {
                if(inputStream != null)
                    inputStream.close();
            }
            catch(final IOException ignored)
            {}
        }

        // An empty result after reading means the file could not be used, so it is removed and
        // later loads take the file-missing path at once.
        if(localesTag.isEmpty())
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");

        return localesTag;
    }

    /**
     * ACTION_SENDTO with a bare "mailto:" limits the chooser to email apps, and the recipients
     * travel in extras. Empty cc and bcc arrays are left out. subject must be non-null because
     * isEmpty is called on it, while text may be null.
     */
    public static void sendEmail(final Context context, final String email, final String[] ccEmail, final String[] bccEmail, final String subject, final String text)
    {
        try
        {
            final Intent composeEmailIntent = new Intent(Intent.ACTION_SENDTO);
            composeEmailIntent.setData(Uri.parse("mailto:"));
            composeEmailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            if((ccEmail != null) && (ccEmail.length > 0))
                composeEmailIntent.putExtra(Intent.EXTRA_CC, ccEmail);

            if((bccEmail != null) && (bccEmail.length > 0))
                composeEmailIntent.putExtra(Intent.EXTRA_BCC, bccEmail);

            if(!subject.isEmpty())
                composeEmailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

            if((text != null) && !text.isEmpty())
                composeEmailIntent.putExtra(Intent.EXTRA_TEXT, text);

            context.startActivity(composeEmailIntent);
        }
        catch(final ActivityNotFoundException ex)
        {
            ErrorLog.report(ex);
            UiHelper.showMessage(context, R.string.noEmailAppMsg);
        }
    }

    /**
     * Shares a URL as plain text through a chooser that hides this app's own activities, so the
     * app cannot pick itself as the target.
     */
    public static void shareLink(final Context context, final String url)
    {
        try
        {
            final String chooserTitle = context.getString(R.string.linkShareChooserHeader);
            final Intent linkShareIntent = new Intent(Intent.ACTION_SEND);
            linkShareIntent.setType("text/plain");
            linkShareIntent.putExtra(Intent.EXTRA_TEXT, url);
            context.startActivity(createChooserExcludingSelf(context, linkShareIntent, chooserTitle));
        }
        catch(final ActivityNotFoundException ex)
        {
            ErrorLog.report(ex);
            UiHelper.showMessage(context, R.string.noShareAppMsg);
        }
    }

    /**
     * When no settings screen handles the action, the exception message is shown as text with a
     * duration argument of 0.
     */
    public static void openBatterySettings(final Context context)
    {
        try
        {
            context.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        }
        catch(final ActivityNotFoundException ex)
        {
            ErrorLog.report(ex);
            UiHelper.showText(context, ex.getMessage(), 0);
        }
    }

    /**
     * suppressLayout is public from API 29. On older versions the same call is attempted once, and
     * after a NoSuchMethodError the cleared flag turns every later call into a no-op.
     */
    public static void setSuppressLayoutSafely(final ViewGroup viewGroup, final boolean suppress)
    {
        if(Build.VERSION.SDK_INT >= 29)
            viewGroup.suppressLayout(suppress);
        else if(suppressLayoutSupported)
        {
            try
            {
                viewGroup.suppressLayout(suppress);
            }
            catch(final NoSuchMethodError ex)
            {
                suppressLayoutSupported = false;
            }
        }
    }

    /**
     * Locale.US keeps '.' as the decimal point in the alpha part. For 0x80FF0000 the alpha is 128,
     * and 128/255 gives "rgba(255,0,0,0.502)".
     */
    public static String colorToRgba(final int color)
    {
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)",
                Color.red(color), Color.green(color), Color.blue(color), (double)Color.alpha(color) / 255);
    }

    /**
     * Opens a remote video URL in an app that accepts its MIME type. A token cut from the file
     * name of the URL path is looked up as an extension, and when no type is found the no-player
     * message is shown without starting anything.
     */
    public static void openVideoUrl(final Context context, final String url)
    {
        String mimeType = null;
        Intent intent = null;
        try
        {
            final String fileName = PathUtils.getFileName(com.bumptech.glide.WebHelpers.pathOf(url));
            String token;
            // A URL whose path has no file name gives an empty token, which then goes through the
            // same extension lookup.
            if(fileName.length() == 0)
                token = "";
            else
            {
                final int start = DefaultsHolder.tokenStart(0, fileName);
                token = fileName.substring(start, DefaultsHolder.tokenEnd(start + 1, fileName));
            }

            mimeType = com.bumptech.glide.Helpers.mimeTypeForExtension(token);
            if(mimeType != null)
                intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), mimeType);

            if(intent != null)
                context.startActivity(intent);
            else
                UiHelper.showMessage(context, R.string.noVideoPlayerForFileMsg);
        }
        catch(final ActivityNotFoundException ex)
        {
            ErrorLog.report(ex);
            UiHelper.showMessage(context, R.string.noVideoPlayerForFileMsg);
        }
    }

    /**
     * Writes a presence marker before the object: 1 followed by its contents, or only 0 for null.
     * readParcelable must be called at the same position to consume the marker.
     */
    public static void writeParcelable(final Parcel out, final Parcelable parcelable, final int parcelableFlags)
    {
        if(parcelable != null)
        {
            out.writeInt(1);
            parcelable.writeToParcel(out, parcelableFlags);
        }
        else
            out.writeInt(0);
    }

    public static Object readParcelable(final Parcel in, final Parcelable.Creator<?> creator)
    {
        // A 0 marker yields null without calling the creator; any other value lets the creator
        // read the object that follows.
        return (in.readInt() != 0) ? creator.createFromParcel(in) : null;
    }


    /**
     * Converts a JSONObject into a Bundle, mapping scalars to typed entries, nested objects to
     * nested bundles and homogeneous arrays to typed arrays. A null input gives null, and
     * unsupported values are logged and left out rather than failing the whole conversion.
     */
    public static Bundle jsonToBundle(JSONObject jsonObject)
    {
        if(jsonObject == null)
            return null;

        final Iterator<String> keys = jsonObject.keys();
        final Bundle bundle = new Bundle();
        while(keys.hasNext())
        {
            final String key = keys.next();
            final Object value = jsonObject.opt(key);
            // opt returns JSONObject.NULL, not null, for an explicit JSON null. Such a value
            // reaches the final else branch and is only logged.
            if(value == null)
                continue;

            // The checks run in order Boolean, Double, Integer, Long, String, matching the boxed
            // types org.json stores for parsed values.
            if(value instanceof Boolean)
                bundle.putBoolean(key, (Boolean)value);
            else if(value instanceof Double)
                bundle.putDouble(key, (Double)value);
            else if(value instanceof Integer)
                bundle.putInt(key, (Integer)value);
            else if(value instanceof Long)
                bundle.putLong(key, (Long)value);
            else if(value instanceof String)
                bundle.putString(key, (String)value);
            else if(value instanceof JSONArray)
            {
                final JSONArray jsonArray = (JSONArray)value;
                // An empty array is skipped entirely, so the key is absent from the bundle rather
                // than mapped to an empty array.
                if(jsonArray.length() == 0)
                    continue;

                final int jsonArrayLen = jsonArray.length();
                Object element = null;
                // The first non-null element decides the array type. For [null, 3, "x"] the
                // element is 3, which produces a double array.
                for(int i = 0; (element == null) && (i < jsonArrayLen); i++)
                    element = !jsonArray.isNull(i) ? jsonArray.opt(i) : null;

                if(element == null)
                {
                    AdsLog.warn("Expected JSONArray with at least 1 non-null element for key:" + key);
                    continue;
                }

                if(element instanceof JSONObject)
                {
                    // Each non-null entry is converted recursively, and null entries stay null
                    // inside the Bundle array.
                    final Bundle[] result = new Bundle[jsonArrayLen];
                    for(int i = 0; i < jsonArrayLen; i++)
                        result[i] = !jsonArray.isNull(i) ? jsonToBundle(jsonArray.optJSONObject(i)) : null;

                    bundle.putParcelableArray(key, result);
                }
                else if(element instanceof Number)
                {
                    // optDouble returns NaN for entries that are not numbers, so [null, 3, "x"]
                    // becomes {NaN, 3.0, NaN}.
                    final double[] result = new double[jsonArray.length()];
                    for(int i = 0; i < jsonArrayLen; i++)
                        result[i] = jsonArray.optDouble(i);

                    bundle.putDoubleArray(key, result);
                }
                else if(element instanceof CharSequence)
                {
                    // Non-null entries pass through optString, which turns non-string values into
                    // their text form; null entries stay null.
                    final String[] result = new String[jsonArrayLen];
                    for(int i = 0; i < jsonArrayLen; i++)
                        result[i] = !jsonArray.isNull(i) ? jsonArray.optString(i) : null;

                    bundle.putStringArray(key, result);
                }
                else if(element instanceof Boolean)
                {
                    // optBoolean gives false for entries that are neither booleans nor the strings
                    // "true" or "false".
                    final boolean[] result = new boolean[jsonArrayLen];
                    for(int i = 0; i < jsonArrayLen; i++)
                        result[i] = jsonArray.optBoolean(i);

                    bundle.putBooleanArray(key, result);
                }
                else
                    AdsLog.warn("JSONArray with unsupported type " + element.getClass().getCanonicalName() + " for key:" + key);
            }
            else if(value instanceof JSONObject)
                bundle.putBundle(key, jsonToBundle((JSONObject)value));
            else
                AdsLog.warn("Unsupported type for key:" + key);
        }

        return bundle;
    }

    /**
     * Appends the string form of every element to result, or to a new list when result is null. A
     * null array returns the list unchanged. A JSONException thrown by getString stops the loop,
     * and elements already added stay in the list.
     */
    public static List<String> jsonArrayToList(final JSONArray jsonArray, final ArrayList<String> result)
            throws JSONException
    {
        ArrayList<String> res = ((result != null) ? result : new ArrayList<String>());
        if(jsonArray != null)
        {
            for(int i = 0; i < jsonArray.length(); i++)
                res.add(jsonArray.getString(i));
        }

        return res;
    }

    /**
     * Loads the dynamite module named below and wraps any failure, checked or not, in
     * ModuleLoadException, so callers handle only that one type.
     */
    public static DynamiteLoader loadDynamiteModule(final Context context) throws ModuleLoadException
    {

        try
        {
            return DynamiteLoader.load(context, DynamiteLoader.DEFAULT_POLICY, "com.google.android.gms.ads.dynamite");
        }
        catch(Exception ex)
        {
            throw new ModuleLoadException(ex);
        }
    }

    /**
     * The reader must be positioned at the start of an array. Each element is read with
     * nextString, and the reader is left just past the closing bracket.
     */
    public static ArrayList<String> readStringList(final JsonReader reader) throws java.io.IOException
    {
        final ArrayList<String> result = new ArrayList<>();
        reader.beginArray();
        while(reader.hasNext())
            result.add(reader.nextString());
        reader.endArray();
        return result;
    }

    /**
     * Reads one JSON array from the stream, recursing with readJsonObject for nested containers.
     * Every number is read as a double, so 3 comes back as 3.0. A JSON null token ends the read
     * with IllegalStateException.
     */
    public static JSONArray readJsonArray(final JsonReader reader) throws java.io.IOException, JSONException
    {
        final JSONArray result = new JSONArray();
        reader.beginArray();
        while(reader.hasNext())
        {
            final JsonToken peek = reader.peek();
            if(JsonToken.BEGIN_ARRAY.equals(peek))
                result.put(readJsonArray(reader));
            else if(JsonToken.BEGIN_OBJECT.equals(peek))
                result.put(readJsonObject(reader));
            else if(JsonToken.BOOLEAN.equals(peek))
                result.put(reader.nextBoolean());
            else if(JsonToken.NUMBER.equals(peek))
                result.put(reader.nextDouble());
            else if(JsonToken.STRING.equals(peek))
                result.put(reader.nextString());
            else
                throw new IllegalStateException("unexpected json token: " + peek);
        }

        reader.endArray();

        return result;
    }

    /**
     * Gets existing {@code JSONObject} by fetching from {@code key} or adds new pair {@code key : JSONObject} with empty {@code JSONObject}
     * @param key entry key
     * @param jsonObject parent object
     * @return existing or empty {@code JSONObject}
     */
    public static JSONObject getOrCreateJsonObject(final String key, final JSONObject jsonObject) throws JSONException
    {

        JSONObject obj;
        try
        {
            // getJSONObject throws both when the key is missing and when its value is not an
            // object. In the second case the put below replaces that existing value with an empty
            // object.
            obj = jsonObject.getJSONObject(key);
        }
        catch(JSONException e)
        {
            obj = new JSONObject();
            jsonObject.put(key, obj);
        }

        return obj;
    }

    /**
     * Mirrors readJsonArray for objects: each name is read before its value, with the same type
     * dispatch. A repeated name keeps only the last value, because put replaces the earlier one.
     */
    public static JSONObject readJsonObject(final JsonReader reader) throws java.io.IOException, JSONException
    {
        final JSONObject result = new JSONObject();
        reader.beginObject();
        while(reader.hasNext())
        {
            final String name = reader.nextName();
            final JsonToken peek = reader.peek();
            if(JsonToken.BEGIN_ARRAY.equals(peek))
                result.put(name, readJsonArray(reader));
            else if(JsonToken.BEGIN_OBJECT.equals(peek))
                result.put(name, readJsonObject(reader));
            else if(JsonToken.BOOLEAN.equals(peek))
                result.put(name, reader.nextBoolean());
            else if(JsonToken.NUMBER.equals(peek))
                result.put(name, reader.nextDouble());
            else if(JsonToken.STRING.equals(peek))
                result.put(name, reader.nextString());
            else
                throw new IllegalStateException("unexpected json token: " + peek);
        }

        reader.endObject();
        return result;
    }

    /**
     * Writes the elements in index order and recurses for nested arrays and objects.
     * JSONObject.NULL and any other value type raise a JSONException, which is rethrown as
     * IOException so callers handle a single exception type.
     */
    public static void writeJsonArray(final JsonWriter writer, final JSONArray jsonArray) throws java.io.IOException
    {
        try
        {
            writer.beginArray();
            for(int i = 0; i < jsonArray.length(); i++)
            {
                final Object value = jsonArray.get(i);
                if(value instanceof String)
                    writer.value((String)value);
                else if(value instanceof Number)
                    writer.value((Number)value);
                else if(value instanceof Boolean)
                    writer.value((Boolean)value);
                else if(value instanceof JSONObject)
                    writeJsonObject(writer, (JSONObject)value);
                else if(value instanceof JSONArray)
                    writeJsonArray(writer, (JSONArray)value);
                else
                    throw new JSONException("unable to write field: " + value);
            }
            writer.endArray();
        }
        catch(final JSONException ex)
        {
            throw new IOException(ex);
        }
    }

    /**
     * Writes each field name before its value. Nested containers get the writer returned by
     * name(), so the recursive call continues right after that name. Field order follows keys()
     * iteration, and unsupported values end in IOException the same way as writeJsonArray.
     */
    public static void writeJsonObject(final JsonWriter writer, final JSONObject value) throws java.io.IOException
    {
        try
        {
            writer.beginObject();
            for(final Iterator<String> iterator = value.keys(); iterator.hasNext();)
            {
                final String name = iterator.next();
                final Object field = value.get(name);
                if(field instanceof String)
                    writer.name(name).value((String)field);
                else if(field instanceof Number)
                    writer.name(name).value((Number)field);
                else if(field instanceof Boolean)
                    writer.name(name).value((Boolean)field);
                else if(field instanceof JSONObject)
                    writeJsonObject(writer.name(name), (JSONObject)field);
                else if(field instanceof JSONArray)
                    writeJsonArray(writer.name(name), (JSONArray)field);
                else
                    throw new JSONException("unable to write field: " + field);
            }
            writer.endObject();
        }
        catch(final JSONException ex)
        {
            throw new IOException(ex);
        }
    }

    public static void insertContact(Context context, String phone, String email)
    {
        Intent intent = new Intent(Intent.ACTION_INSERT);
        intent.setType(ContactsContract.Contacts.CONTENT_TYPE);
        if(phone != null && !phone.isEmpty())
        {
            phone = phone.startsWith("") ? phone.substring(4) : "";

            intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        }

        if(email != null && !email.isEmpty())
        {
            email = MediaHelper.clean(email);
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email);
        }

        // The intent is started only when some activity resolves it; otherwise the method returns
        // without any message.
        if(intent.resolveActivity(context.getPackageManager()) != null)
            context.startActivity(intent);
    }

    /**
     * Serializes a jn0 to a JSON string through writeJsonValue. Both a null argument and an
     * IOException while writing give null, and the IOException case is also logged.
     */
    public static String toJsonString(final jn0 jsonObject)
    {
        String result = null;
        if(jsonObject != null)
        {
            final StringWriter stringWriter = new StringWriter();
            try
            {
                final JsonWriter writer = new JsonWriter(stringWriter);
                writeJsonValue(writer, jsonObject);
                // Closing the writer completes the document before the buffered text is read from
                // stringWriter.
                writer.close();
            }
            catch(final IOException ignored)
            {
                AdsLog.error();
                return result;
            }

            result = stringWriter.toString();
        }

        return result;
    }

    /**
     * Appends "(name, name)" for the codec entries of a track whose mapped MIME type passes the
     * filter, keeping only the part before the first dot. If the entries avc1.64001F and mp4a.40.2
     * both pass, the suffix is "(avc1, mp4a)". When nothing passes, targetBuilder is left
     * untouched.
     */
    public static void appendProviderNames(final StringBuilder targetBuilder, final MediaTrack mediaTrack, final Filter supportedProviders)
    {
        if(!DefaultsHolder.isNotEmpty(mediaTrack.format.codecs))
            return;

        final StringBuilder strBuilder = new StringBuilder(128);
        for(String mediaProvider : UiHelper.splitList(mediaTrack.format.codecs))
        {
            final String providerName = CodecMimeTypes.getMimeType(mediaProvider);
            // Entries with no known MIME type are dropped before the separator is added, so
            // skipped entries never leave a stray ", ".
            if((providerName == null) || !supportedProviders.test(providerName))
                continue;

            if(strBuilder.length() > 0)
                strBuilder.append(", ");

            // A blank entry is appended as an empty name, but its separator has already been
            // written.
            if(DefaultsHolder.isBlank(mediaProvider))
                mediaProvider = "";
            else
            {
                final int dotIndex = mediaProvider.indexOf('.');
                if(dotIndex != -1)
                    mediaProvider = mediaProvider.substring(0, dotIndex);
            }

            strBuilder.append(mediaProvider);
        }

        if(strBuilder.length() > 0)
            appendWithSpace(targetBuilder, "(" + strBuilder + ")");
    }

    /**
     * Walks every path element except the last one, so ["a","b","c"] returns baseObj.a.b and
     * leaves "c" as the key to read from that object. A missing step gives null, and a one-element
     * or empty path returns baseObj itself.
     */
    public static JSONObject getNestedJsonObject(final JSONObject baseObj, final String[] valuePath)
    {
        JSONObject result = baseObj;
        for(int i = 0; i < (valuePath.length - 1); i++)
        {
            if(result == null)
                return null;

            result = result.optJSONObject(valuePath[i]);
        }

        return result;
    }

    /**
     * The space goes in only when the builder already has text, so the first appended part has no
     * leading space.
     */
    public static void appendWithSpace(final StringBuilder strBuilder, final String str)
    {
        if(strBuilder.length() > 0)
            strBuilder.append(" ");

        strBuilder.append(str);
    }


    /**
     * Writes any supported value recursively: numbers, booleans, strings, jn0 through its d
     * object, maps as objects and lists as arrays. Map entries whose key is not a String are
     * skipped, and every other unsupported type is written as JSON null.
     */
    public static void writeJsonValue(final JsonWriter writer, final Object value) throws IOException
    {
        if(value == null)
            writer.nullValue();
        else if(value instanceof Number)
            writer.value((Number)value);
        else if(value instanceof Boolean)
            writer.value((Boolean)value);
        else if(value instanceof String)
            writer.value((String)value);
        else if(value instanceof jn0)
            writeJsonObject(writer, ((jn0)value).d);
        else if(value instanceof Map)
        {
            writer.beginObject();
            for(final Map.Entry<?, ?> entry : ((Map<?, ?>)value).entrySet())
            {
                final Object key = entry.getKey();
                if(key instanceof String)
                    writeJsonValue(writer.name((String)key), entry.getValue());
            }

            writer.endObject();
        }
        else if(value instanceof List)
        {
            writer.beginArray();
            for(final Object item : (List<?>)value)
                writeJsonValue(writer, item);

            writer.endArray();
        }
        else
            writer.nullValue();
    }

    /**
     * Appends a bracketed label built from the track language's display name and the track label.
     * When format.index is -1 both parts are always used; otherwise allowLangCode and
     * includeTrackName decide. A label equal to the language text is not repeated, so the result
     * reads like "(English, Commentary)".
     */
    public static void appendLocaleName(final StringBuilder targetBuilder, final MediaTrack mediaTrack, final boolean includeTrackName, final boolean allowLangCode)
    {
        boolean localNameAppend = false;
        boolean trackNameAppend = false;
        if(mediaTrack.format.index != -1)
        {
            localNameAppend = allowLangCode;
            trackNameAppend = includeTrackName;
        }
        else
        {
            localNameAppend = true;
            trackNameAppend = true;
        }

        String localName = "";
        String trackName = "";
        if(localNameAppend)
        {
            final String language = mediaTrack.language;
            ValuePair locLangCountry;
            final String[] langCountry = DefaultsHolder.isNotEmpty(language) ? language.split("") : null;
            if((langCountry != null) && (langCountry.length >= 2))
                locLangCountry = new ValuePair(langCountry[0], (langCountry[1].length() == 2) || (langCountry[1].length() == 3) && langCountry[1].matches("[0-9]+") ? langCountry[1] : "");
            else
                locLangCountry = new ValuePair(language, "");

            // getDisplayLanguage and getDisplayCountry are rendered in the device's default
            // locale, and they return empty strings for codes the platform does not recognize.
            final Locale locale = new Locale((String)locLangCountry.first, (String)locLangCountry.second);
            final String displayLanguage = locale.getDisplayLanguage();
            final String displayCountry = locale.getDisplayCountry();
            // When the language code has no display name, the raw code is shown instead.
            final StringBuilder localNameBuilder = StringBuilders.of((displayLanguage.length() > 0) ? displayLanguage : language);
            if(displayCountry.length() > 0)
                localName = "".concat(displayCountry);

            localName = localNameBuilder.append(localName).toString();
        }

        if(trackNameAppend)
            trackName = mediaTrack.format.label;

        final StringBuilder strBuilder = new StringBuilder(128);
        strBuilder.append(localName);
        // The label is joined with ", " only when both parts are present, and it is dropped when
        // it matches the language text exactly.
        if((trackName.length() > 0) && !trackName.equals(localName))
        {
            if(strBuilder.length() > 0)
                strBuilder.append(", ");

            strBuilder.append(trackName);
        }

        if(strBuilder.length() > 0)
            appendWithSpace(targetBuilder, "(" + strBuilder + ")");
    }


    /**
     * @return true - if user has agreed to statistics collection<br>
     */
    public static boolean hasStatisticsConsent()
    {
        final PrefStore prefStore = AppPrefs.store;
        // Consent counts only after some policy version was accepted. Until that key exists the
        // method returns false, whatever the stored or default statistics setting says.
        return ((SharedPreferences)prefStore.preferences).contains("currentAcceptedPolicyVersion") &&
               prefStore.getBoolean("userConsentSettingsAllowStatistics",
                       AppPrefs.defaultAllowStatistics);
    }

    /**
     * Converts a touch x position into a rounded value relative to the bar's Integer tag. The
     * fraction across the bar is snapped to a multiple of multiplier. With left 100, width 400,
     * position 300, multiplier 0.25 and tag 1: 200/400 = 0.5, snapped to 0.5, and 1 - (1 - 0.5)
     * gives 0.5.
     */
    public static float roundSeekPosition(final RangeSeekBar seekBar, final float multiplier, final float position)
    {
        if(decimalFormat == null)
        {
            // ENGLISH symbols with '.' as separator keep the formatted text parseable by
            // Float.parseFloat on every device locale.
            final DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
            decimalFormatSymbols.setDecimalSeparator('.');
            decimalFormat = new DecimalFormat("#.##", decimalFormatSymbols);
        }

        // Formatting with "#.##" and parsing back rounds the fraction to at most two decimals
        // before snapping.
        float thumbPos = Float.parseFloat(decimalFormat.format(((float)position - seekBar.getLeft()) / seekBar.getWidth()));
        thumbPos = Math.round(thumbPos / multiplier) * multiplier;
        // The tag must be an Integer; any other tag type fails the cast with ClassCastException.
        return Float.parseFloat(decimalFormat
                .format((Integer)seekBar.getTag() - (1.0f - thumbPos)));
    }

    /**
     * Builds the image loading registry for a Glide instance: first the header parsers, then the
     * decoders that turn streams, buffers, file descriptors, bitmaps, URIs and files into bitmaps,
     * drawables and GIF images, then the model loaders for each model type and finally the
     * transcoders to byte arrays. Several decoder instances are shared between registrations. An
     * optional app module gets the finished registry to add its own components.
     */
    public static com.bumptech.glide.Registry createRegistry(final com.bumptech.glide.Glide glide, final List modules, final BoundaryFactory appModule)
    {
        final BitmapCache bitmapCache = glide.bitmapPool;
        final com.bumptech.glide.GlideContext glideContext = glide.glideContext;
        final Context appContext = glideContext.getApplicationContext();
        final Experiments experiments = glideContext.experiments;
        final com.bumptech.glide.Registry registry = new com.bumptech.glide.Registry();
        final HeaderParser headerParser = new HeaderParser();
        final ParserList parsers = registry.g;
        // The parser list is changed while holding its own lock, so concurrent readers of the same
        // list do not see it mid-update.
        synchronized(parsers)
        {
            ((ArrayList)parsers.items).add(headerParser);
        }

        final int sdkInt = Build.VERSION.SDK_INT;
        // The EXIF header parser is added only on API 27 and above.
        if(sdkInt >= 27)
            registry.l(new ExifHeaderParser());

        final Resources resources = appContext.getResources();
        final ArrayList headerParsers = registry.f();
        final ArrayPool arrayPool = glide.arrayPool;
        final BufferGifDecoder bufferGifDecoder = new BufferGifDecoder(appContext, headerParsers, bitmapCache, arrayPool);
        final VideoFrameDecoder parcelVideoDecoder = new VideoFrameDecoder(bitmapCache, new AppContext(4));
        final BitmapSampler sampler = new BitmapSampler(registry.f(), resources.getDisplayMetrics(), bitmapCache, arrayPool);
        Decoder bufferBitmapDecoder;
        Decoder streamBitmapDecoder;
        // Platform decoders are used only on API 28+ when the experiments flags contain the
        // Helpers class as a key; otherwise both decoders go through the shared sampler. The
        // chosen pair is reused below for the BitmapDrawable registrations too, so this one choice
        // affects both output types.
        if((sdkInt >= 28) && ((Map)experiments.flags).containsKey(com.bumptech.glide.Helpers.class))
        {
            streamBitmapDecoder = new PlatformBitmapDecoder(1);
            bufferBitmapDecoder = new PlatformBitmapDecoder(0);
        }
        else
        {
            bufferBitmapDecoder = new SampledBitmapDecoder(sampler, 0);
            streamBitmapDecoder = new BitmapDecoderAdapter(sampler, 2, arrayPool);
        }

        if(sdkInt >= 28)
        {
            // Animated drawable decoding for streams and buffers is registered only on API 28 and
            // above.
            registry.d("Animation", InputStream.class, Drawable.class, new AnimatedDecoder(new AnimatedSource(21, headerParsers, arrayPool, false), 1));
            registry.d("Animation", ByteBuffer.class, Drawable.class, new AnimatedDecoder(new AnimatedSource(21, headerParsers, arrayPool, false), 0));
        }

        final UriDrawableDecoder uriDrawableDecoder = new UriDrawableDecoder(appContext);
        final BitmapResourceEncoder bitmapEncoder = new BitmapResourceEncoder(arrayPool);
        final BitmapBytesTranscoder bitmapBytesTranscoder = new BitmapBytesTranscoder(9, false);
        final GifBytesTranscoder gifBytesTranscoder = new GifBytesTranscoder(1);
        final ContentResolver contentResolver = appContext.getContentResolver();
        registry.b(ByteBuffer.class, new LoaderFactory(5));
        registry.b(InputStream.class, new MultiFactory(arrayPool, 14));
        registry.d("Bitmap", ByteBuffer.class, Bitmap.class, bufferBitmapDecoder);
        registry.d("Bitmap", InputStream.class, Bitmap.class, streamBitmapDecoder);
        final String fingerprint = Build.FINGERPRINT;
        // The ParcelFileDescriptor sampled decoder is skipped when the build fingerprint is
        // "robolectric".
        if(!"robolectric".equals(fingerprint))
            registry.d("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new SampledBitmapDecoder(sampler, 1));

        registry.d("Bitmap", AssetFileDescriptor.class, Bitmap.class, new VideoFrameDecoder(bitmapCache, new AdblockRequestHandler(3)));
        registry.d("Bitmap", ParcelFileDescriptor.class, Bitmap.class, parcelVideoDecoder);
        final LoaderFactory unitFactory = LoaderFactory.UNIT;
        registry.a(Bitmap.class, Bitmap.class, unitFactory);
        registry.d("Bitmap", Bitmap.class, Bitmap.class, new ValueSource(0));
        registry.c(Bitmap.class, bitmapEncoder);
        registry.d("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new BitmapDecoderAdapter(resources, bufferBitmapDecoder));
        registry.d("BitmapDrawable", InputStream.class, BitmapDrawable.class, new BitmapDecoderAdapter(resources, streamBitmapDecoder));
        registry.d("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class, new BitmapDecoderAdapter(resources, parcelVideoDecoder));
        registry.c(BitmapDrawable.class, new f50(bitmapCache, 5, bitmapEncoder));
        registry.d("Animation", InputStream.class, GifImage.class, new StreamGifDecoder(headerParsers, bufferGifDecoder, arrayPool));
        registry.d("Animation", ByteBuffer.class, GifImage.class, bufferGifDecoder);
        registry.c(GifImage.class, new AdblockRequestHandler(27));
        registry.a(FrameSource.class, FrameSource.class, unitFactory);
        registry.d("Bitmap", FrameSource.class, Bitmap.class, new FrameBitmapDecoder(bitmapCache));
        registry.d("legacy_append", Uri.class, Drawable.class, uriDrawableDecoder);
        registry.d("legacy_append", Uri.class, Bitmap.class, new BitmapDecoderAdapter(uriDrawableDecoder, 1, bitmapCache));
        registry.j(new RewinderFactory(0));
        registry.a(File.class, ByteBuffer.class, new LoaderFactory(6));
        registry.a(File.class, InputStream.class, new DelegatingFactory(new LoaderFactory(9), 10));
        registry.d("legacy_append", File.class, File.class, new ValueSource(2));
        registry.a(File.class, ParcelFileDescriptor.class, new DelegatingFactory(new LoaderFactory(8), 10));
        registry.a(File.class, File.class, unitFactory);
        registry.j(new l_2(arrayPool));
        // The same fingerprint check also skips this rewinder factory under Robolectric.
        if(!"robolectric".equals(fingerprint))
            registry.j(new RewinderFactory(2));

        final ContextAction resourceStreamFactory = new ContextAction(appContext, 5, false);
        final ContextLoader resourceFileFactory = new ContextLoader(appContext, 4, false);
        final ResourceLoaderFactory resourceDrawableFactory = new ResourceLoaderFactory(appContext, 2);
        registry.a(int.class, InputStream.class, resourceStreamFactory);
        registry.a(Integer.class, InputStream.class, resourceStreamFactory);
        registry.a(int.class, AssetFileDescriptor.class, resourceFileFactory);
        registry.a(Integer.class, AssetFileDescriptor.class, resourceFileFactory);
        registry.a(int.class, Drawable.class, resourceDrawableFactory);
        registry.a(Integer.class, Drawable.class, resourceDrawableFactory);
        registry.a(Uri.class, InputStream.class, new ResourceLoaderFactory(appContext, 3));
        registry.a(Uri.class, AssetFileDescriptor.class, new ContextLoader(appContext, 6, false));
        final MultiFactory resourceUriFactory = new MultiFactory(resources, 13);
        final ResourceFileFactory resourceAssetFactory = new ResourceFileFactory(resources, false);
        final SourceHandler resourceInputFactory = new SourceHandler(resources, 11);
        registry.a(Integer.class, Uri.class, resourceUriFactory);
        registry.a(int.class, Uri.class, resourceUriFactory);
        registry.a(Integer.class, AssetFileDescriptor.class, resourceAssetFactory);
        registry.a(int.class, AssetFileDescriptor.class, resourceAssetFactory);
        registry.a(Integer.class, InputStream.class, resourceInputFactory);
        registry.a(int.class, InputStream.class, resourceInputFactory);
        registry.a(String.class, InputStream.class, new MultiFactory());
        registry.a(Uri.class, InputStream.class, new MultiFactory());
        registry.a(String.class, InputStream.class, new LoaderFactory(13));
        registry.a(String.class, ParcelFileDescriptor.class, new LoaderFactory(12));
        registry.a(String.class, AssetFileDescriptor.class, new LoaderFactory(11));
        registry.a(Uri.class, InputStream.class, new SourceHandler(appContext.getAssets(), 9));
        registry.a(Uri.class, AssetFileDescriptor.class, new SourceFactory(appContext.getAssets(), 27));
        registry.a(Uri.class, InputStream.class, new ContextAction(appContext, 6, false));
        registry.a(Uri.class, InputStream.class, new ContextLoader(appContext, 7, false));
        // Media store loaders for InputStream and ParcelFileDescriptor are registered only on API
        // 29 and above.
        if(sdkInt >= 29)
        {
            registry.a(Uri.class, InputStream.class, new MediaStoreLoaderFactory(appContext, InputStream.class));
            registry.a(Uri.class, ParcelFileDescriptor.class, new MediaStoreLoaderFactory(appContext, ParcelFileDescriptor.class));
        }

        registry.a(Uri.class, InputStream.class, new MultiFactory(contentResolver, 15));
        registry.a(Uri.class, ParcelFileDescriptor.class, new SourceHandler(contentResolver, 12));
        registry.a(Uri.class, AssetFileDescriptor.class, new SourceFactory(contentResolver, 28));
        registry.a(Uri.class, InputStream.class, new LoaderFactory(14));
        registry.a(URL.class, InputStream.class, new RequestFactory());
        registry.a(Uri.class, File.class, new ContextLoader(appContext, 5, false));
        registry.a(RemoteUrl.class, InputStream.class, new SourceHandler(17));
        final Class byteArrayClass = byte[].class;
        registry.a(byteArrayClass, ByteBuffer.class, new LoaderFactory(2));
        registry.a(byteArrayClass, InputStream.class, new LoaderFactory(4));
        registry.a(Uri.class, Uri.class, unitFactory);
        registry.a(Drawable.class, Drawable.class, unitFactory);
        registry.d("legacy_append", Drawable.class, Drawable.class, new ValueSource(1));
        registry.k(Bitmap.class, BitmapDrawable.class, new ResourceFileFactory(resources, false));
        registry.k(Bitmap.class, byteArrayClass, bitmapBytesTranscoder);
        registry.k(Drawable.class, byteArrayClass, new DrawableBytesTranscoder(bitmapCache, bitmapBytesTranscoder, gifBytesTranscoder, 19));
        registry.k(GifImage.class, byteArrayClass, gifBytesTranscoder);
        // Bitmap and BitmapDrawable decoding from ByteBuffer video frames is added only on API 23
        // and above, and the two registrations share one decoder instance.
        if(sdkInt >= 23)
        {
            final VideoFrameDecoder bufferVideoDecoder = new VideoFrameDecoder(bitmapCache, new AppContext(3));
            registry.d("legacy_append", ByteBuffer.class, Bitmap.class, bufferVideoDecoder);
            registry.d("legacy_append", ByteBuffer.class, BitmapDrawable.class, new BitmapDecoderAdapter(resources, bufferVideoDecoder));
        }

        final Iterator iterator = modules.iterator();
        if(iterator.hasNext())
        {
            Strings.unexpected(iterator.next());
            throw null;
        }

        // A null appModule leaves the defaults as they are. Otherwise it runs after every default
        // has been registered, so it sees the full registry.
        if(appModule != null)
            appModule.registerComponents(glide, registry);

        return registry;
    }

    /**
     * Wraps intent in a system chooser. On API 24+ every activity of this app that could handle
     * the intent goes into EXTRA_EXCLUDE_COMPONENTS so the chooser does not list it; older
     * versions get the chooser with no exclusions.
     */
    public static Intent createChooserExcludingSelf(final Context context, final Intent intent, final String title)
    {
        final Intent chooserIntent = Intent.createChooser(intent, title);
        if(Build.VERSION.SDK_INT >= 24)
        {
            final String packageName = context.getPackageName();
            final ArrayList<ComponentName> excludedComponents = new ArrayList<>(16);
            // Flag 0 queries all matching activities; only those whose package equals this app's
            // own are collected for exclusion.
            for(final ResolveInfo resolveInfo : context.getPackageManager().queryIntentActivities(intent, 0))
            {
                final ActivityInfo activityInfo = resolveInfo.activityInfo;
                if(activityInfo.packageName.equals(packageName))
                    excludedComponents.add(new ComponentName(activityInfo.packageName, activityInfo.name));
            }

            chooserIntent.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, excludedComponents.toArray(new ComponentName[excludedComponents.size()]));
        }

        return chooserIntent;
    }

    /**
     * Builds a RequestDecorator from the app component, the player's user agent and a
     * RequestFactory, then runs a RefreshTask on the BACKGROUND executor. startSyncTask is the
     * same except for the ModeCallback argument.
     */
    public static void startRefreshTask(Context context)
    {

        AppComponent component = MyApplication.getInstance().getComponent();
        String userAgent = app.player.util.PlayerUtils.getUserAgent();
        final RequestFactory requestFactory = new RequestFactory();
        RequestDecorator requestDecorator = new RequestDecorator(component, userAgent, new ModeCallback(19), requestFactory);

        new RefreshTask(context, userAgent, requestDecorator, requestFactory)
                .executeOnExecutor(AppExecutors.BACKGROUND, new Void[] {});
    }

    /**
     * Maps each download metadata field to a ContentValues column; the request object is stored in
     * its serialized form.
     */
    public static ContentValues toContentValues(final DownloadMetadata downloadMetadata)
    {
        final ContentValues values = new ContentValues();
        values.put("", downloadMetadata.id);
        values.put("fileId", downloadMetadata.fileId);
        values.put("request", downloadMetadata.request.serialize());
        values.put("path", downloadMetadata.path);
        values.put("downloaded", downloadMetadata.downloaded);
        values.put("size", downloadMetadata.size);
        values.put("resumeAllowed", downloadMetadata.resumeAllowed);
        values.put("isDownloadFinished", downloadMetadata.downloadFinished);
        return values;
    }

    /**
     * Same as startRefreshTask, differing only in the argument given to ModeCallback.
     */
    public static void startSyncTask(Context context)
    {

        AppComponent component = MyApplication.getInstance().getComponent();
        String userAgent = app.player.util.PlayerUtils.getUserAgent();
        final RequestFactory requestFactory = new RequestFactory();
        RequestDecorator requestDecorator = new RequestDecorator(component, userAgent, new ModeCallback(20), requestFactory);

        new RefreshTask(context, userAgent, requestDecorator, requestFactory)
                .executeOnExecutor(AppExecutors.BACKGROUND, new Void[] {});
    }

    /**
     * Returns primary when it is non-null, otherwise fallback. When both are null it throws
     * NullPointerException instead of returning null.
     */
    public static Object firstNonNull(Object primary, Object fallback)
    {
        if(primary != null)
        {
            return primary;
        }
        if(fallback != null)
        {
            return fallback;
        }
        throw new NullPointerException("Both parameters are null");
    }

    /**
     * Below API 31 the edge effect has no distance to query, so 0 is returned, matching
     * pullEdgeEffect on those versions.
     */
    public static float getEdgeDistance(final EdgeEffect edgeEffect)
    {
        if(Build.VERSION.SDK_INT >= 31)
            return edgeEffect.getDistance();
        else
            return 0;
    }

    /**
     * Lazily falls back to the shared BACKGROUND executor; a value assigned to executor earlier is
     * returned as is.
     */
    public static Executor getExecutor()
    {
        if(executor == null)
        {
            executor = AppExecutors.BACKGROUND;
        }
        return executor;
    }

    public static int[] computeProgressFraction(long downloaded, long size)
    {
        // to save granularity we multiply no less than 1000 to get % values like 2.256%
        // th progress bar can show up to 0.001 % of the progress
        final int progressMax = 100 * 10_000;
        // With size 100000 and downloaded 2256 the fraction is 0.02256, and times 1,000,000 gives
        // 22560 out of 1,000,000, which is 2.256%. A size of zero or less gives {0, 0}, which also
        // avoids dividing by zero.
        final int progress = size > 0 ? (int)((double)downloaded / size * progressMax) : 0;
        // The second element is the progress bar maximum matching the first element's scale.
        return new int[] { progress, size > 0 ? progressMax : 0 };
    }

    public static float computePercent(final long downloaded, final long size)
    {
        // Returns the percentage rounded to one decimal. For 1234 of 5000: 24.68 times 10 is
        // 246.8, which rounds to 247, giving 24.7. A size of zero or less gives 0.
        final float percent = size > 0 ? (float)(100 * downloaded) / size : 0;
        // The factor is 10 to the power 1, which sets rounding to one decimal; raising the
        // exponent adds decimals.
        final float precisionFactor = (float)(int)Math.pow(10, 1);
        return Math.round(percent * precisionFactor) / precisionFactor;
    }

    /**
     * Callers must assign subscriptionStorage first; until then this throws i1_2 with the message
     * below.
     */
    public static AdblockRequestHandler getSubscriptionStorage()
    {

        if(subscriptionStorage == null)
        {
            throw new i1_2("subscription storage not configured");
        }

        return subscriptionStorage;
    }

    /**
     * Callers must assign whitelistStorage first; until then this throws i1_2 with the message
     * below.
     */
    public static AppContext getWhitelistStorage()
    {

        if(whitelistStorage == null)
        {
            throw new i1_2("whitelist storage not configured");
        }

        return whitelistStorage;
    }

    public static boolean isActiveOrFlagged(MediaTrack mediaTrack)
    {
        return (mediaTrack.isActive() || mediaTrack.flagged);
    }

    /**
     * Returns true when the tracks that pass the filter and have codecs produce at least two
     * distinct codec keys. A key joins the pre-dot parts of a track's codec entries, so the
     * entries avc1.4d and mp4a.40 give "avc1mp4a". Tracks that fail the filter or have no codecs
     * are ignored, so an empty list or a list with one key returns false.
     */
    public static boolean hasMultipleDomains(List<MediaTrack> arrayList, Filter supportedProviders)
    {
        HashSet<String> mediaDomains = new HashSet<>(arrayList.size());
        for(MediaTrack mediaTrack : arrayList)
        {
            if(!supportedProviders.test(mediaTrack) || !DefaultsHolder.isNotEmpty(mediaTrack.format.codecs))
                continue;

            String domain = mediaTrack.format.codecs;
            String domainKey = "";
            // A blank codec string contributes the empty key, which still counts as one distinct
            // value in the set.
            if(!DefaultsHolder.isBlank(domain))
            {
                final StringBuilder keyBuilder = new StringBuilder(128);
                for(String part : UiHelper.splitList(domain))
                {
                    if(DefaultsHolder.isBlank(part))
                        part = "";
                    else
                    {
                        final int dotIndex = part.indexOf('.');
                        if(dotIndex != -1)
                            part = part.substring(0, dotIndex);
                    }

                    keyBuilder.append(part);
                }

                domainKey = keyBuilder.toString();
            }

            mediaDomains.add(domainKey);
        }

        return mediaDomains.size() > 1;
    }

    public static boolean isAndroidSOrLater()
    {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            return true;
        else
            return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && !"".equals(Build.VERSION.CODENAME) && (Build.VERSION.CODENAME.toUpperCase(Locale.ROOT).compareTo("".toUpperCase(Locale.ROOT)) >= 0);
    }

    public static boolean isAndroidTiramisuOrLater()
    {
        // On the last release before TIRAMISU, a preview build counts when its codename compares,
        // ignoring case, at or after "Tiramisu" in dictionary order. The codename "Tiramisu"
        // itself therefore returns true.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return true;
        else
            return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) && !"".equals(Build.VERSION.CODENAME) && (Build.VERSION.CODENAME.toUpperCase(Locale.ROOT).compareTo("Tiramisu".toUpperCase(Locale.ROOT)) >= 0);
    }

    public static boolean checkDownloadInterface()
    {

        // Defaults to 1 when the preference cannot be parsed; any exception from the lookup is
        // ignored.
        int downloadInterfaceNum = 1;
        try
        {
            downloadInterfaceNum = SettingValues.downloadInterfaceOf(AppPrefs.store.getString("downloadInterface", ""));
        }
        catch(final Exception ignored){}

        try
        {
            // Setting 1 needs network type 1 to be connected, and setting 2 accepts any
            // connection; every other setting value falls through to false.
            if((downloadInterfaceNum == 1) && ((new CueParser(4).isNetworkTypeConnected(1)))
            || (downloadInterfaceNum == 2) && (new CueParser(4).isNetworkConnected()))
            return true;
        }
        catch(final Exception ex)
        {
            // A failed connectivity check is reported and treated as not allowed.
            ErrorLog.report(ex);
        }

        return false;
    }

    /**
     * Allows a URL whose host passes Constants.isAllowedHost. Otherwise the parsed URL is matched
     * against HostLists.defaults. A failing host lookup is reported together with the URL and then
     * tried against the default matchers, and a malformed URL is reported and rejected.
     */
    public static boolean isAllowedUrl(final String url)
    {
        boolean allowedHost = false;
        try
        {
            allowedHost = Constants.isAllowedHost(BoundaryFactory.getHost(url));
        }
        catch(Exception ex)
        {
            ErrorLog.reportWithData(ex, url);
            ex.getMessage();
            allowedHost = false;
        }

        if(!allowedHost)
        {
            try
            {
                final URL parsedUrl = new URL(url);
                // The first default matcher that accepts the URL allows it; when none match, the
                // method returns false.
                for(final Object hostMatcher : HostLists.defaults)
                {
                    if(((HostMatcher)hostMatcher).matches(parsedUrl))
                        return true;
                }

                return false;
            }
            catch(MalformedURLException ex)
            {
                ErrorLog.report(ex);
                return false;
            }
        }

        return true;
    }
}
