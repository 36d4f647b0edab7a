/*
 * Static helpers for a media-downloading app: URL scheme detection, parsing, resolution and
 * building, plus extractors that turn fetched JSON or HTML into playlists. parsePage reads a whole
 * response, picks one extractor by the ordinal of its page type, and turns parse and I/O failures
 * into LoadExceptions. Most extractors share one pattern: they build a pair of video and audio
 * source lists, wrap them in a single Video from a VideoBuilder, and put that in a Playlist whose
 * page request targets the same URL. Other helpers merge or copy downloaded segments, persist the
 * filter registry under its read/write lock, scan WAV chunks, format byte sizes, and run or stop
 * staggered host-resolver threads. The class is abstract, but every helper is static and needs no
 * instance.
 */
package com.bumptech.glide;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.view.View;
import android.webkit.ConsoleMessage;

import support.IndexedAction;
import support.Settings;

import com.google.android.gms.internal.ads.ComponentBuilder;
import com.google.android.gms.internal.ads.MessageController;
import com.google.android.gms.internal.measurement.SettingValues;

import text.QuotingException;

import dialogs.DialogFactory;

import prefs.PreferenceStore;

import select.Matcher;

import ui.AppDialog;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.TutorialActivity;

import recycler.ItemLayout;
import recycler.ItemState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import progresscache.ProgressMap;

import media.ParseError;

public abstract class WebHelpers {

  /**
   * Flag used only by y: once y has run it is true, and later calls to y return at once.
   */
  public static boolean a_3;
  public static final int b = 0;
  public static final int c = 0;
  public static int d;

  // Checks if url is an http or https url
  public static boolean isWebUrl(String url) {
    if(isHttpUrl(url))
      return true;
    if(defaults.DefaultsHolder.isEmpty(url) || !url.startsWith("https://"))
      return false;
    String scheme = schemeOf(url);
    return scheme != null && scheme.equals("https");
  }

  /**
   * Walks every period by index and every track of each period's track sets, and stops at the
   * first track whose format carries extraData. A manifest with no periods, or none with
   * extraData, gives false.
   */
  public static boolean C(manifest.StreamManifest trackSelections) {
    for(int i = 0; i < trackSelections.periods.size(); i++) {
      for(manifest.TrackSet group : (List<manifest.TrackSet>) trackSelections.getPeriod(i).trackSets) {
        for(Object track : group.tracks) {
          if(((manifest.Track) track).format.extraData != null)
            return true;
        }
      }
    }
    return false;
  }

  public static boolean isHttpUrl(String url) {
    if(defaults.DefaultsHolder.isEmpty(url))
      return false;
    if(!url.startsWith("http://"))
      return false;
    String scheme = schemeOf(url);
    return scheme != null && scheme.equals("http");
  }

  /**
   * True for empty input or input without "://". pathOf and hostOf use it to skip URL parsing.
   */
  public static boolean lacksScheme(String url) {
    return defaults.DefaultsHolder.isEmpty(url) || !url.contains("://");
  }

  /**
   * Joins the elements' toString values. joinValues(", ", [1,2,3]) gives "1, 2, 3". A null list, an
   * empty list or a null separator throws.
   */
  public static String joinValues(String separator, List valueList) {
    if(valueList == null || valueList.size() == 0)
      throw new IllegalArgumentException("valueList might not be null or empty!");
    if(separator == null)
      throw new IllegalArgumentException("separator might not be null!");
    StringBuilder sb = new StringBuilder();
    int i = 0;
    while(i < valueList.size()) {
      sb.append(valueList.get(i).toString());
      // The pre-increment makes the check look at the next index, so a separator goes only between
      // elements and never after the last one.
      if(++i < valueList.size())
        sb.append(separator);
    }
    return sb.toString();
  }

  public static String resolveUrl(String basePageUrl, String url) {
    if(defaults.DefaultsHolder.isEmpty(url))
      return "";
    if(hasScheme(url)) {
      return url;
    }else {
      try {
        URL base = new URL(basePageUrl);
        return new URL(base, url).toString();
      }catch(MalformedURLException ex) {
        logging.ErrorLog.log(ex);
        return "";
      }
    }
  }

  public static String hostAndPort(URL url) {
    return url.getHost() + (url.getPort() != -1 ? ":" + url.getPort() : "");
  }

  public static AppDialog createMigrationDialog(Context context, int titleResId, DialogInterface.OnClickListener listener) {
    // Passing -1 as titleResId builds the dialog with a null title instead of looking up a string.
    String title = titleResId != -1 ? context.getString(titleResId) : null;
    String message = context.getString(R.string.migrationInfoDialogSummary,
            factories.BoundaryFactory.getText(R.string.applicationDefaultAlbumName_Selector));
    return DialogFactory.create(context, title, message, true, context.getString(R.string.importButton), context.getString(R.string.cancelButton),
            listener, new dialogs.DialogAction(0), new handlers.ErrorHandler(15));
  }

  public static void J(Context context) {
    String pkgName = defaults.DefaultsHolder.application.getPackageName();
    // %3D and %26 are the percent-encoded '=' and '&', so the package name and campaign stay
    // inside the single referrer parameter of the market URL.
    String marketUrl = "market://details?id=example.apps.vd.pro&referrer=utm_source%3D" + pkgName + "%26utm_campaign%3Din_house";
    app.util.AppUtils.openMarketOrBrowser(context, marketUrl);
  }

  /**
   * mergeSources joins the video list and the audio list parsed from the same JSON. The result's
   * first element becomes the builder's videos and its second the audios. Any failure, including
   * malformed JSON, leaves as an ExtractionException that carries pageUrl.
   */
  public static model.Playlist K(String pageUrl, String jsonString) throws extract.ExtractionException {
    try {
      JSONObject json = new JSONObject(jsonString);
      tuples.ValuePair sources = sourcing.SourceUtils.mergeSources(pageUrl, factories.BoundaryFactory.parseVideos(pageUrl, json),
              factories.BoundaryFactory.parseAudios(pageUrl, json), new IndexedAction(7));
      String vid = json.optString("vid");
      net.Request page = new net.Request(pageUrl);
      builders.VideoBuilder builder = new builders.VideoBuilder(new net.Request(pageUrl));
      builder.id = vid;
      builder.videos = (List) sources.first;
      builder.audios = (List) sources.second;
      // The playlist always holds exactly the one Video just built. The builder and playlist.page
      // each get their own Request for the same URL.
      List videoList = Arrays.asList(new model.Video[]{builder.build()});
      if(videoList == null || videoList.isEmpty())
        throw new RuntimeException("Generic playlists not set");
      model.Playlist playlist = new model.Playlist();
      playlist.page = page;
      playlist.listId = null;
      playlist.items = videoList;
      return playlist;
    }catch(Exception ex) {
      throw new extract.ExtractionException(pageUrl, ex);
    }
  }

  public static model.Playlist L(String jsonUrl, String jsonString) throws extract.ExtractionException {
    String website = hosts.PlayerSite.baseUrl;
    try {
      JSONObject json = new JSONObject(jsonString);
      tuples.ValuePair sources = sourcing.SourceUtils.buildSources(jsonUrl, hosts.PlayerSite.parseSources(jsonUrl, json),
              new functions.IndexedFunction(10));
      net.Request poster;
      try {
        // A missing player object or poster_file only causes a JSONException here, which leaves
        // the video without a poster instead of failing the whole extraction.
        String posterFile = json.getJSONObject("player").getString("poster_file");
        // A path without a scheme is joined to the base by plain concatenation, not resolved as in
        // resolveUrl.
        if(!hasScheme(posterFile)) {
          posterFile = website + posterFile;
        }
        Map<String, String> posterHeaders = sourcing.SourceUtils.headersFor(jsonUrl);
        poster = new net.Request(posterFile, posterHeaders);
      }catch(JSONException ignored) {
        poster = null;
      }
      net.Request page = new net.Request(jsonUrl);
      builders.VideoBuilder builder = new builders.VideoBuilder(new net.Request(jsonUrl));
      builder.videos = (List) sources.first;
      builder.audios = (List) sources.second;
      builder.poster = poster;
      List videoList = Arrays.asList(new model.Video[]{builder.build()});
      if(videoList == null || videoList.isEmpty())
        throw new RuntimeException("Generic playlists not set");
      model.Playlist playlist = new model.Playlist();
      playlist.page = page;
      playlist.listId = null;
      playlist.items = videoList;
      return playlist;
    }catch(Exception ex) {
      throw new extract.ExtractionException(jsonUrl, ex);
    }
  }

  public static model.Playlist M(String pageUrl, String jsonString) throws extract.ExtractionException {
    try {
      JSONObject json = new JSONObject(jsonString);
      JSONObject data = json.getJSONObject("data");
      tuples.ValuePair sources = sourcing.SourceUtils.buildSources(pageUrl, sourcing.SourceUtils.parseSources(pageUrl, data),
              new functions.IndexedFunction(28));
      List videoStreams = (List) sources.first;

      // The first video source's title is the fallback name. An empty source list makes get(0)
      // throw, so the extraction fails with an ExtractionException.
      String title = ((model.MediaSource) videoStreams.get(0)).meta.title;
      try {
        String videoTitle = "videoTitle";
        // A videoTitle field that is missing or holds no text, or any JSON error while reading it,
        // falls back to defaultTitle applied to the first source's title.
        if(!data.has(videoTitle) || !PreferenceStore.hasText(data.getString(videoTitle)))
          title = sourcing.SourceUtils.defaultTitle(title);
        else
          title = sourcing.SourceUtils.readTitle(videoTitle, title, data);
      }catch(JSONException ignored) {
        title = sourcing.SourceUtils.defaultTitle(title);
      }
      net.Request poster;
      try {
        String videoImage = "videoImage";
        if(!data.has(videoImage) || !PreferenceStore.hasText(data.getString(videoImage)))
          poster = null;
        else
          poster = sourcing.SourceUtils.readImage(pageUrl, videoImage, data);
      }catch(JSONException ignored) {
        poster = null;
      }

      net.Request page = new net.Request(pageUrl);
      builders.VideoBuilder builder = new builders.VideoBuilder(new net.Request(pageUrl));
      builder.title = title;
      builder.videos = videoStreams;
      builder.audios = (List) sources.second;
      builder.poster = poster;
      List videoList = Arrays.asList(new model.Video[]{builder.build()});
      if(videoList == null || videoList.isEmpty())
        throw new RuntimeException("Generic playlists not set");
      model.Playlist playlist = new model.Playlist();
      playlist.page = page;
      playlist.listId = null;
      playlist.items = videoList;
      return playlist;
    }catch(Exception ex) {
      throw new extract.ExtractionException(pageUrl, ex);
    }
  }

  public static model.Playlist N(String listUrl, String jsonString) throws extract.ExtractionException {
    parsers.SourceListParser manager = new parsers.SourceListParser();
    try {
      JSONObject json = new JSONObject(jsonString);
      tuples.ValuePair sources = sourcing.SourceUtils.buildSources(listUrl, manager.parseList(listUrl, json),
              new handlers.ErrorHandler(1));
      net.Request page = new net.Request(listUrl);
      builders.VideoBuilder builder = new builders.VideoBuilder(new net.Request(listUrl));
      // The list URL itself serves as the video id, unlike the other extractors, which use a JSON
      // field or leave the id unset.
      builder.id = listUrl;
      builder.videos = (List) sources.first;
      builder.audios = (List) sources.second;
      List videoList = Arrays.asList(new model.Video[]{builder.build()});
      if(videoList == null || videoList.isEmpty())
        throw new RuntimeException("Generic playlists not set");
      model.Playlist playlist = new model.Playlist();
      playlist.page = page;
      playlist.listId = null;
      playlist.items = videoList;
      return playlist;
    }catch(Exception ex) {
      throw new extract.ExtractionException(listUrl, ex);
    }
  }

  public static model.Playlist O(String listUrl, String json) throws extract.ExtractionException {
    factories.BoundaryFactory manager = new parsers.SourceListParser();
    try {
      JSONObject files = new JSONObject(json);
      // A body without a files object makes getJSONObject throw, and that fails the whole
      // extraction. Title and poster are then read from the top-level object, not from files.
      JSONObject filesContent = files.getJSONObject("files");
      tuples.ValuePair sources = sourcing.SourceUtils.buildSources(listUrl,
              manager.parseFiles(listUrl, filesContent), new handlers.ErrorHandler(4));
      List videoStreams = (List) sources.first;
      String title = ((model.MediaSource) videoStreams.get(0)).meta.title;
      title = sourcing.SourceUtils.readTitle("title", title, files);
      net.Request poster = sourcing.SourceUtils.readImage(listUrl, "poster", files);
      net.Request page = new net.Request(listUrl);
      builders.VideoBuilder builder = new builders.VideoBuilder(new net.Request(listUrl));
      builder.title = title;
      builder.videos = videoStreams;
      builder.audios = (List) sources.second;
      builder.poster = poster;
      List videoList = Arrays.asList(new model.Video[]{builder.build()});
      if(videoList == null || videoList.isEmpty())
        throw new RuntimeException("Generic playlists not set");
      model.Playlist playlist = new model.Playlist();
      playlist.page = page;
      playlist.listId = null;
      playlist.items = videoList;
      return playlist;
    }catch(Exception ex) {
      throw new extract.ExtractionException(listUrl, ex);
    }
  }

  public static model.Playlist P(String srcUrl, String jsonString) throws extract.ExtractionException {
    // A body without the substring video_versions returns null with no exception, so parsePage can
    // also hand back null for this page type.
    if(jsonString.contains("video_versions") == false) {
      return null;
    }else {
      try {
        JSONObject json = new JSONObject(jsonString);
        JSONArray itemList = json.getJSONArray("items");
        // This ExtractionException is thrown inside the try, so the catch below wraps it once more
        // as the cause of a new ExtractionException for the same URL.
        if(itemList.length() == 0)
          throw new extract.ExtractionException(srcUrl);
        // With two or more items only a log line is sent through Analytics. The first item alone
        // is parsed.
        if(itemList.length() >= 2) {
          String msg = "Multiple items, url: " + srcUrl;
          analytics.Analytics.tracker.log(msg);
        }
        JSONObject item = itemList.getJSONObject(0);
        return app.media.support.CompositeCallbacks.parsePlaylist(srcUrl, item);
      }catch(Exception ex) {
        throw new extract.ExtractionException(srcUrl, ex);
      }
    }
  }

  public static model.Playlist Q(String srcUrl, String jsonString) throws extract.ExtractionException {
    try {
      JSONObject json = new JSONObject(jsonString);
      tuples.ValuePair sources = sourcing.SourceUtils.buildSources(srcUrl, sourcing.SourceUtils.parseSources(srcUrl, json),
              new functions.IndexedFunction(11));
      net.Request poster;
      try {
        // The poster comes from the nested meta object, and its absence simply leaves the poster
        // null.
        JSONObject meta = json.getJSONObject("meta");
        poster = sourcing.SourceUtils.readImage(srcUrl, "poster", meta);
      }catch(JSONException ignored) {
        poster = null;
      }
      net.Request page = new net.Request(srcUrl);
      builders.VideoBuilder builder = new builders.VideoBuilder(new net.Request(srcUrl));
      builder.videos = (List) sources.first;
      builder.audios = (List) sources.second;
      builder.poster = poster;
      List videoList = Arrays.asList(new model.Video[]{builder.build()});
      if(videoList == null || videoList.isEmpty())
        throw new RuntimeException("Generic playlists not set");
      model.Playlist playlist = new model.Playlist();
      playlist.page = page;
      playlist.listId = null;
      playlist.items = videoList;
      return playlist;
    }catch(Exception ex) {
      throw new extract.ExtractionException(srcUrl, ex);
    }
  }

  public static model.Playlist R(String listUrl, String jsonString) throws extract.ExtractionException {
    try {
      JSONObject json = new JSONObject(jsonString);
      tuples.ValuePair sources = sourcing.SourceUtils.buildSources(listUrl, Helpers.streamsFromSources(listUrl, json),
              new functions.IndexedFunction(9));
      final String wrapper = "noodlemagazine.com/playlist/";
      String pageId;
      // The id is the text after the fixed wrapper path, up to the first '?' or the end of the
      // URL. With the wrapper followed by abc123?x=1 this gives abc123. A URL without the wrapper
      // gives "".
      int startIdx = listUrl.indexOf(wrapper);
      if(startIdx != -1) {
        startIdx += wrapper.length();
        int endIdx = listUrl.indexOf('?', startIdx);
        if(endIdx == -1) {
          endIdx = listUrl.length();
        }
        pageId = listUrl.substring(startIdx, endIdx);
      }else {
        pageId = "";
      }
      net.Request poster;
      try {
        if(json.has("image")) {
          String posterUrl = json.getString("image");
          // resolveUrl returns "" for a malformed base, and "" leaves the poster null.
          posterUrl = resolveUrl(listUrl, posterUrl);
          if(defaults.DefaultsHolder.isNotEmpty(posterUrl))
            poster = new net.Request(posterUrl);
          else
            poster = null;
        }else
          poster = null;
      }catch(JSONException ignored) {
        poster = null;
      }
      net.Request page = new net.Request(listUrl);
      builders.VideoBuilder builder = new builders.VideoBuilder(new net.Request(listUrl));
      // This is the only extractor here that also sets the playlist's listId, using the same value
      // as the video id.
      builder.id = pageId;
      builder.videos = (List) sources.first;
      builder.audios = (List) sources.second;
      builder.poster = poster;
      List videoList = Arrays.asList(new model.Video[]{builder.build()});
      if(videoList == null || videoList.isEmpty())
        throw new RuntimeException("Generic playlists not set");
      model.Playlist playlist = new model.Playlist();
      playlist.page = page;
      playlist.listId = pageId;
      playlist.items = videoList;
      return playlist;
    }catch(Exception ex) {
      throw new extract.ExtractionException(listUrl, ex);
    }
  }

  public static model.Playlist S(String moviePageUrl, String htmlStr) throws extract.ExtractionException {
    try {
      dom.HtmlDocument document = parsing.PageParser.parseDocument(htmlStr);
      String optDataAttrName = "data-options";
      // The selector is built from the attribute name, checked, compiled once, and then used for a
      // full traversal that collects matching elements into found.
      sourcing.SourceUtils.requireNotEmpty("div[" + optDataAttrName + "]");
      Matcher optionElements = select.QueryCompiler.compile("div[" + optDataAttrName + "]");
      sourcing.SourceUtils.requireNotNull(optionElements);
      select.ElementList found = new select.ElementList();
      misc.KeyboardUtils.traverse(new visitors.CollectingVisitor(optionElements, document, found, 10), document);
      if(found.size() == 0)
        throw new extract.ExtractionException(moviePageUrl);

      // Only the first matching div is used. Its data-options attribute holds JSON whose
      // flashvars.metadata field is itself a JSON string, so the metadata is parsed a second time
      // on the next lines.
      String json = ((dom.HtmlElement) found.get(0)).attribute(optDataAttrName);
      JSONObject metaJson = new JSONObject(json);
      metaJson = new JSONObject(metaJson.getJSONObject("flashvars").getString("metadata"));
      // Progressive video sources and sources from the HLS manifest are merged into one
      // video/audio pair.
      tuples.ValuePair sources = sourcing.SourceUtils.mergeSources(moviePageUrl,
              app.media.support.CompositeCallbacks.parseVideos(moviePageUrl, metaJson),
              app.media.support.CompositeCallbacks.parseHlsManifest(moviePageUrl, metaJson), new functions.IndexedFunction(17));
      List videoStreams = (List) sources.first;
      String title = ((model.MediaSource) videoStreams.get(0)).meta.title;
      try {
        // Both title and poster come from metadata.movie. If that object is missing, the title
        // falls back to defaultTitle and the poster stays null.
        title = sourcing.SourceUtils.readTitle("title", title, metaJson.getJSONObject("movie"));
      }catch(JSONException ignored) {
        title = sourcing.SourceUtils.defaultTitle(title);
      }

      net.Request poster;
      try {
        poster = sourcing.SourceUtils.readImage(moviePageUrl, "poster", metaJson.getJSONObject("movie"));
      }catch(JSONException ignored) {
        poster = null;
      }
      net.Request page = new net.Request(moviePageUrl);
      builders.VideoBuilder builder = new builders.VideoBuilder(new net.Request(moviePageUrl));
      builder.title = title;
      builder.videos = videoStreams;
      builder.audios = (List) sources.second;
      builder.poster = poster;
      List videoList = Arrays.asList(new model.Video[]{builder.build()});
      if(videoList == null || videoList.isEmpty())
        throw new RuntimeException("Generic playlists not set");
      model.Playlist playlist = new model.Playlist();
      playlist.page = page;
      playlist.listId = null;
      playlist.items = videoList;
      return playlist;
    }catch(Exception ex) {
      throw new extract.ExtractionException(moviePageUrl, ex);
    }
  }

  public static Object parsePage(String pageUrl, InputStream mediaStream, int pageType) {
    try {
      // The whole stream is read into memory and decoded with the platform default charset before
      // any parsing starts.
      String csv = new String(misc.KeyboardUtils.readBytes(mediaStream, 1024 * 1024, Integer.MAX_VALUE));
      // The switch works on the ordinal that EnumUtil returns for pageType, not on the raw int, so
      // reordering that enum changes which extractor runs. An ordinal outside 0..12 returns null.
      switch(enums.EnumUtil.ordinal(pageType)) {
      case 0:
        return P(pageUrl, csv);
      case 1:
        return V(pageUrl, csv);
      case 2:
        return W(pageUrl, csv);
      case 3:
        return K(pageUrl, csv);
      case 4:
        return R(pageUrl, csv);
      case 5:
        return L(pageUrl, csv);
      case 6:
        return Q(pageUrl, csv);
      case 7:
        return S(pageUrl, csv);
      case 8:
        return new extractors.JsonExtractor(0).extract(pageUrl, csv);
      case 9:
        return new extractors.JsonExtractor(1).extract(pageUrl, csv);
      case 10:
        return N(pageUrl, csv);
      case 11:
        return O(pageUrl, csv);
      case 12:
        return M(pageUrl, csv);
      default:
        return null;
      }
    }catch(parse.ParseFailure ex) {
      logging.ErrorLog.log(ex);
      throw new failures.LoadException(failures.LoadError.of(2));
    }catch(IOException ex) {
      logging.ErrorLog.log(ex);
      throw new failures.LoadException(failures.LoadError.of(3));
    }
  }

  /**
   * Pairs are split on '&' and then on '='. Only the first '=' part becomes the value: "a=b=c"
   * yields ("a","b"). A bare key gives an empty value, "=x" gives the key "". A lone "=" splits to
   * an empty array and is skipped, while an empty query still yields one ("","") pair. Values are
   * not percent-decoded.
   */
  public static ArrayList parseQuery(String query) {
    String[] splits = query.split("&");
    ArrayList pairs = new ArrayList(8);
    for(String split : splits) {
      String[] kv = split.split("=");
      if(kv.length == 0)
        continue;
      String k = kv[0];
      String v = kv.length > 1 ? kv[1] : "";
      pairs.add(new tuples.ValuePair(k, v));
    }
    return pairs;
  }

  public static model.Playlist V(String pageUrl, String jsonString) throws extract.ExtractionException {
    streams.StreamParser parser = new streams.StreamParser(16);
    try {
      JSONObject json = new JSONObject(jsonString);
      mappers.StreamMapper mp4Mapper = new mappers.StreamMapper(parser, 1);
      // Each stream kind is read from both the u and ua keys and concatenated, with one mapper
      // instance per kind, all sharing the same parser.
      ArrayList videos = sourcing.SourceUtils.concat(streams.StreamParser.readStreams(pageUrl, json, "u", "mp4", mp4Mapper),
              streams.StreamParser.readStreams(pageUrl, json, "ua", "mp4", mp4Mapper));

      mappers.StreamMapper timelineMapper = new mappers.StreamMapper(parser, 2);
      ArrayList timelines = sourcing.SourceUtils.concat(streams.StreamParser.readStreams(pageUrl, json, "u", "timeline", timelineMapper),
              streams.StreamParser.readStreams(pageUrl, json, "ua", "timeline", timelineMapper));

      // The mp4 list is the first element and the timeline list the second. The HLS list is merged
      // in below with an empty second list.
      tuples.ValuePair timelineStreams = new tuples.ValuePair(videos, timelines);

      mappers.StreamMapper hlsMapper = new mappers.StreamMapper(parser, 0);
      ArrayList hliStreams = sourcing.SourceUtils.concat(streams.StreamParser.readStreams(pageUrl, json, "u", "hls", hlsMapper),
              streams.StreamParser.readStreams(pageUrl, json, "ua", "hls", hlsMapper));

      tuples.ValuePair sources = sourcing.SourceUtils.mergeSources(pageUrl,
              timelineStreams, new tuples.ValuePair(hliStreams,
                      Collections.emptyList()), new handlers.ErrorHandler(3));

      String title = json.optString("title");
      // A missing or empty title becomes "video". Any other title goes through FileNames.sanitize.
      title = defaults.DefaultsHolder.isNotEmpty(title) ? names.FileNames.sanitize(title) : "video";
      net.Request poster;
      try {
        JSONArray timelineParts = json.optJSONArray("t");
        String posterUrl;
        if(timelineParts == null) {
          posterUrl = null;
        }else {
          // Starting from Integer.MAX_VALUE, the part with the strictly smallest h wins, and ties
          // keep the earlier part. For heights 720, 360, 360 the second part's i is used. A part
          // missing h or i raises JSONException, so the poster becomes null.
          int height = Integer.MAX_VALUE;
          posterUrl = null;
          // picks the image of the lowest timeline part
          for(int i = 0; i < timelineParts.length(); i++) {
            JSONObject part = timelineParts.getJSONObject(i);
            int partHeight = part.getInt("h");
            if(partHeight < height) {
              posterUrl = part.getString("i");
              height = partHeight;
            }
          }
        }
        if(posterUrl != null) {
          posterUrl = resolveUrl(pageUrl, posterUrl);
          Map<String, String> posterHeaders = sourcing.SourceUtils.headersFor(pageUrl);
          poster = new net.Request(posterUrl, posterHeaders);
        }else {
          poster = null;
        }
      }catch(JSONException ignored) {
        poster = null;
      }
      net.Request page = new net.Request(pageUrl);
      builders.VideoBuilder builder = new builders.VideoBuilder(new net.Request(pageUrl));
      builder.title = title;
      builder.videos = (List) sources.first;
      builder.audios = (List) sources.second;
      builder.poster = poster;
      List videoList = Arrays.asList(new model.Video[]{builder.build()});
      if(videoList == null || videoList.isEmpty())
        throw new RuntimeException("Generic playlists not set");
      model.Playlist playlist = new model.Playlist();
      playlist.page = page;
      playlist.listId = null;
      playlist.items = videoList;
      return playlist;
    }catch(Exception ex) {
      throw new extract.ExtractionException(pageUrl, ex);
    }
  }

  public static model.Playlist W(String pageUrl, String jsonString) throws extract.ExtractionException {
    try {
      JSONObject json = new JSONObject(jsonString);
      List videos = parsing.PageParser.readVideos(pageUrl, json);
      List hliStreams = parsing.PageParser.readStreams(pageUrl, json, "hls",
              new IndexedAction(9));
      List dashStreams = parsing.PageParser.readStreams(pageUrl, json, "dash",
              new IndexedAction(10));
      // Direct videos, HLS and DASH streams each enter as a pair with an empty second list, and
      // mergeAllSources combines the three.
      tuples.ValuePair sources = sourcing.SourceUtils.mergeAllSources(pageUrl,
              new tuples.ValuePair(videos,
                      Collections.emptyList()), new tuples.ValuePair(hliStreams,
                      Collections.emptyList()), new tuples.ValuePair(dashStreams,
                      Collections.emptyList()), new IndexedAction(8));

      // The title stays "video" when the video object or its title is missing, and also when the
      // title is present but empty.
      String title = "video";
      try {
        JSONObject jVideo = json.getJSONObject("video");
        title = jVideo.getString("title");
        title = defaults.DefaultsHolder.isNotEmpty(title) ? names.FileNames.sanitize(title) : "video";
      }catch(JSONException ignored) { /*ignored*/ }

      net.Request poster;
      try {
        JSONObject thumbsObject = json.getJSONObject("video").optJSONObject("thumbs");
        if(thumbsObject != null) {
          poster = parsing.PageParser.readThumbnail(pageUrl, thumbsObject);
        }else
          poster = null;
      }catch(JSONException ignored) {
        poster = null;
      }

      net.Request page = new net.Request(pageUrl);
      builders.VideoBuilder builder = new builders.VideoBuilder(new net.Request(pageUrl));
      builder.title = title;
      builder.videos = (List) sources.first;
      builder.audios = (List) sources.second;
      builder.poster = poster;
      List videoList = Arrays.asList(new model.Video[]{builder.build()});
      if(videoList == null || videoList.isEmpty())
        throw new RuntimeException("Generic playlists not set");
      model.Playlist playlist = new model.Playlist();
      playlist.page = page;
      playlist.listId = null;
      playlist.items = videoList;
      return playlist;
    }catch(Exception ex) {
      throw new extract.ExtractionException(pageUrl, ex);
    }
  }

  public static void mergeSegments(List videoSegments, List audioSegments, String outFile, boolean devApi, transfer.BandwidthListener progressTracker, cancel.CancelSignal statusReporter) {
    // The analytics property records the job kind. Video segments set used_muxer_impl, and
    // audio-only jobs set audio_extract_impl.
    if(videoSegments.size() > 0 || audioSegments.size() > 0) {
      if(videoSegments.size() > 0)
        analytics.Analytics.setProperty("used_muxer_impl", "fast");
      else
        analytics.Analytics.setProperty("audio_extract_impl", "fast");
    }

    if(videoSegments.isEmpty() && audioSegments.isEmpty())
      return;
    // A single segment, video or audio, is copied straight to outFile. devApi picks between the
    // two CopyTask constructors.
    if(videoSegments.size() + audioSegments.size() == 1) {
      app.downloader2.SegmentInfo file = (app.downloader2.SegmentInfo)(videoSegments.size() > 0 ? videoSegments.get(0) : audioSegments.get(0));
      if(devApi)
        new muxing.CopyTask(file.getFile(), new File(outFile), true, new notifier.AppNotifier(defaults.DefaultsHolder.application)).start();
      else
        new muxing.CopyTask(file.getFile(), new File(outFile), true, new app.media.support.CompositeCallbacks(26),
                new notifier.AppNotifier(defaults.DefaultsHolder.application), 0).start();
    }else {
      // When any video segments exist, only they are merged, and the audio list is replaced by the
      // video list. Audio segments are merged only when there is no video.
      if(videoSegments.size() > 0)
        audioSegments = videoSegments;
      ArrayList segmentFiles = new ArrayList<>(audioSegments.size());
      for(app.downloader2.SegmentInfo segment : (List<app.downloader2.SegmentInfo>)audioSegments)
        segmentFiles.add(segment.getFile());
      // Progress runs from 0 over one step per merged segment and is reported to progressTracker.
      slices.ProgressSlice slice = new slices.ProgressSlice(26);
      slice.start = 0;
      slice.total = audioSegments.size();
      slice.callback = progressTracker;
      new muxing.MergeTask(segmentFiles, new File(outFile), devApi, slice, statusReporter, new app.downloader2.DownloadHelper(28)).
              start();
    }
  }

  /**
   * The whole input is parsed as a query string. Keys are lowercased only for matching, and kept
   * keys are written back in their original case. Kept pairs with empty values lose their '=':
   * with a matcher that reports equal strings and paramsToRemove ["UTM"], "a=1&utm=x&c=" becomes
   * "a=1&c". A null or empty removal list returns the input unchanged.
   */
  public static String removeParams(String inputUrl, List paramsToRemove, matching.KeyMatcher matchFilter) {
    if(defaults.DefaultsHolder.isEmpty(inputUrl))
      return "";
    if(paramsToRemove != null && !paramsToRemove.isEmpty()) {
      StringBuilder urlBuilder = new StringBuilder(128);
      List<String> paramsExamples = new ArrayList<>(paramsToRemove.size());
      for(String p : (Iterable<String>)paramsToRemove)
        paramsExamples.add(p.toLowerCase());
      List<tuples.ValuePair> pairs = parseQuery(inputUrl);
      pairs:
      for(tuples.ValuePair param : pairs) {
        String key = ((String)param.first).toLowerCase();
        for(String example : paramsExamples) {
          if(matchFilter.matches(key, example))
            continue pairs;
        }
        if(urlBuilder.length() > 0)
          urlBuilder.append('&');
        urlBuilder.append((String)param.first);
        String v = (String)param.second;
        if(v.isEmpty() == false) {
          urlBuilder.append('=');
          urlBuilder.append(v);
        }
      }
      return urlBuilder.toString();
    }else
      return inputUrl;
  }

  public static String stripScheme(String url) {
    if(defaults.DefaultsHolder.isEmpty(url))
      return "";
    final String scheme = "://";
    int start = url.indexOf(scheme);
    if(start != -1)
      start += scheme.length();
    else
      start = -1;
    if(start == -1) {
      start = url.indexOf(':');
      start = start != -1 ? start + 1 : -1;
    }
    if(start == -1)
      start = 0;
    start = start != -1 ? start : 0;
    return url.substring(start);
  }

  public static String addDefaultScheme(String url) {
    StringBuilder sb = new StringBuilder();
    sb.append(Build.VERSION.SDK_INT >= 28 ? "https" : "http");
    sb.append("://");
    if(url != null) {
      int i = 0;
      while(i < url.length() && url.charAt(i) == '/')
        ++i;
      sb.append(url.substring(i));
    }
    return sb.toString();
  }

  public static void saveFilters() {
    storage.FilterStore store = new storage.FilterStore(1);
    // ByteBuffer is big-endian by default, which matches the DataInputStream.readLong that
    // readFilters uses to check this version.
    ByteBuffer buffer = ByteBuffer.allocate(8);
    buffer.putLong(3L);
    store.write("serialized_version", buffer.array());
    filters.FilterRegistry registry = filters.FilterRegistry.getInstance();
    // The registry's read lock is held only while the filter set writes to the in-memory stream.
    // The file write happens after the lock is released.
    ReentrantReadWriteLock lock = (ReentrantReadWriteLock) registry.lock;
    byte[] data;
    try {
      ByteArrayOutputStream byteStream = new ByteArrayOutputStream(4096 * 1024);
      DataOutputStream out = new DataOutputStream(byteStream);
      try {
        ((ReadWriteLock) lock).readLock().lock();
        ((filterdata.FilterSet) registry.filterSet).writeTo(out);
      }finally {
        ((ReadWriteLock) lock).readLock().unlock();
      }
      data = byteStream.toByteArray();
    }catch(Exception ex) {
      logging.ErrorLog.log(ex);
      // A serialization failure still writes an empty byte array, so serialized_filters exists but
      // holds no data.
      data = new byte[0];
    }
    store.write("serialized_filters", data);
    registry = filters.FilterRegistry.getInstance();
    lock = (ReentrantReadWriteLock) registry.lock;
    // The registry is fetched again and only the entry URLs are copied under the read lock. That
    // ArrayList is then written with Java object serialization to a separate file.
    ArrayList urlList;
    try {
      ((ReadWriteLock) lock).readLock().lock();
      filterdata.FilterSet filterSet = (filterdata.FilterSet) registry.filterSet;
      List entries = filterSet.entries;
      urlList = new ArrayList<>(entries.size());
      for(filterdata.FilterEntry entry : (List<filterdata.FilterEntry>) entries)
        urlList.add(entry.url);
    }finally {
      ((ReadWriteLock) lock).readLock().unlock();
    }
    // Mode 0 is Context.MODE_PRIVATE, which replaces any earlier file. try-with-resources closes
    // the file stream even if writeObject fails.
    try(FileOutputStream fileStream = ((Context) store.context).openFileOutput(store.fileName("serialized_filters_urls"), 0)) {
      new ObjectOutputStream(fileStream).writeObject(urlList);
    }catch(Exception ex) {
      logging.ErrorLog.log(ex);
    }
  }

  /**
   * Reads back what saveFilters stored: when serialized_version holds 3, the saved lists replace those of
   * the filter registry. Missing or unreadable files leave the registry as it is.
   */
  public static void readFilters() {
    storage.FilterStore store = new storage.FilterStore(1);
    Context context = (Context) store.context;
    filters.FilterRegistry registry = filters.FilterRegistry.getInstance();
    ReentrantReadWriteLock lock = (ReentrantReadWriteLock) registry.lock;
    // The check covers only serialized_filters. A missing serialized_version file makes
    // openFileInput throw, and that is only logged.
    if(!context.getFileStreamPath(store.fileName("serialized_filters")).isFile())
      return;
    try(java.io.DataInputStream version = new java.io.DataInputStream(context.openFileInput(store.fileName("serialized_version")));
        java.io.DataInputStream in = new java.io.DataInputStream(new java.io.BufferedInputStream(context.openFileInput(store.fileName("serialized_filters"))))) {
      // Checking the version before taking the write lock means a mismatch returns without
      // touching the registry.
      if(version.readLong() != 3L)
        return;
      // The write lock keeps readers such as saveFilters out while the set is replaced from the
      // stream.
      lock.writeLock().lock();
      try {
        ((filters.FilterStore) registry.filterSet).readFrom(in);
      }finally {
        lock.writeLock().unlock();
      }
    }catch(Exception ex) {
      logging.ErrorLog.log(ex);
    }
  }

  public static String ensureScheme(String url) {
    // A scheme is added only when schemeOf finds none. "example.com/x" gains one, but
    // "localhost:8080" parses as scheme "localhost" and is left unchanged.
    if(!defaults.DefaultsHolder.isNotEmpty(schemeOf(url)))
      url = addDefaultScheme(url);
    return url;
  }

  public static String buildUrl(int port, String scheme, String host, String path, String query) {
    if(defaults.DefaultsHolder.isNotEmpty(path)) {
      if(path.charAt(0) != '/')
        path = "/" + path;
    }else
      path = "";
    if(defaults.DefaultsHolder.isNotEmpty(query)) {
      if(query.charAt(0) != '?')
        query = "?" + query;
    }else
      query = "";
    String portStr = port != -1 ? SettingValues.concat(port, ":") : "";
    return scheme + "://" + host + portStr + path + query;
  }

  /**
   * Sets the flag, calls update, then enables the bar, in that order.
   */
  public static void c0(ui.AppBar alertDialog, boolean showAll) {
    alertDialog.setFlag(showAll);
    alertDialog.update();
    alertDialog.setEnabled(true);
  }

  /**
   * Reads the first chunk header with an 8-byte scratch reader and accepts only two chunk ids. It
   * then peeks the next four bytes as a big or small form-type int, which must equal one expected
   * value.
   */
  public static boolean d(extractor.InputSource input) throws IOException {
    mediautil.ByteReader scratch = new mediautil.ByteReader(8);
    int chunkHeader = wav.ChunkHeader.read(input, scratch).id;
    if(chunkHeader != 1380533830 && chunkHeader != 1380333108)
      return false;
    // peek does not advance the input. Resetting the scratch position before readInt makes it read
    // those four fresh bytes from offset 0.
    input.peek(scratch.data, 0, 4, false);
    scratch.seek(0);
    int formType = scratch.readInt();
    if(formType == 1463899717)
      return true;
    mediautil.MediaLog.warn("Unsupported form type: " + formType);
    return false;
  }

  /**
   * With no pending cause, a failure from close propagates. With a cause, the close failure is
   * given to DefaultsHolder.addSuppressed together with that cause, so the original exception
   * stays primary.
   */
  public static final void closeFinally(Closeable autoCloseable, Throwable cause) {
    try {
      if(autoCloseable != null)
        if(cause == null)
          autoCloseable.close();
        else {
          try {
            autoCloseable.close();
          }catch(Throwable ex) {
            defaults.DefaultsHolder.addSuppressed(cause, ex);
          }
        }
    }catch(Throwable ex) {
      // Anything thrown above, checked or not, is rethrown unchanged through sneakyThrow, so no
      // wrapping exception is added.
      throw sneakyThrow(ex);
    }
  }

  /**
   * Reads chunk headers one by one and skips each non-matching chunk until a chunk with the wanted
   * id appears. That header is returned for the caller to read its body.
   */
  public static wav.ChunkHeader e0(int id, extractor.InputSource input, mediautil.ByteReader scratch) throws IOException {
    wav.ChunkHeader chunk = wav.ChunkHeader.read(input, scratch);
    while(chunk.id != id) {
      int chunkId = chunk.id;
      strings.Strings.report(chunkId, "Ignoring unknown WAV chunk: ");
      // The skip covers 8 header bytes, the body, and one pad byte when the size is odd: a size of
      // 13 skips 8 + 13 + 1 = 22 bytes.
      long bytesToSkip = 8L + chunk.size + (chunk.size % 2 == 0L ? 0L : 1L);
      // input.skip takes an int, so a skip that would overflow it is reported as a malformed chunk
      // instead of being truncated.
      if(bytesToSkip > 2147483647L)
        throw ParseError.malformed("Chunk is too large (~2GB+) to skip; id: " + chunkId);
      input.skip((int)bytesToSkip);
      chunk = wav.ChunkHeader.read(input, scratch);
    }
    return chunk;
  }

  /**
   * Returns 0 when the layout has no children, the state has no items, or either view is null. In
   * smooth mode the result is capped by helper.l(). Otherwise it counts the adapter positions
   * spanned, inclusive: positions 3 and 7 give 5.
   */
  public static int f(ItemState state, androidx.emoji2.text.g_2 helper, View view, View view2, ItemLayout layout, boolean smooth) {
    int i;
    if(layout.childCount() == 0 || state.itemCount() == 0 || view == null || view2 == null)
      return 0;
    if(smooth)
      return Math.min(helper.l(), helper.b(view2) - helper.e(view));
    else
      i = Math.abs(ItemLayout.positionOf(view) - ItemLayout.positionOf(view2)) + 1;
    return i;
  }

  public static void shareApp(Context ctx, String utmSource) {
    String shareLabel = ctx.getString(R.string.initEntryAppShare);
    String subject = ctx.getString(R.string.applicationShareText_Selector);
    config.ConfigStore featUrlStore = new appconfig.AppUrlConfig();
    featUrlStore.load();
    // A stored NEW_APP_URL_KEY entry overrides the default store link. The default is built from
    // the package name with utmSource as utm_source.
    String url = featUrlStore.values.contains("NEW_APP_URL_KEY") ? featUrlStore.getNewAppUrl()
            : strings.Strings.concatAll("https://play.google.com/store/apps/details?id=", defaults.DefaultsHolder.application.getPackageName(),
                    "&utm_source=", utmSource, "&utm_campaign=in_house");

    try {
      Intent share = new Intent(Intent.ACTION_SEND);
      share.setType("text/plain");
      share.putExtra(Intent.EXTRA_TEXT, url);
      share.putExtra(Intent.EXTRA_SUBJECT, subject);

      // The share intent goes out through the chooser that AppUtils builds. A device with no
      // matching activity gets a toast instead of a crash.
      Intent shareAppIntent = app.util.AppUtils.createChooserExcludingSelf(ctx, share, shareLabel);
      ctx.startActivity(shareAppIntent);
    }catch(ActivityNotFoundException ex) {
      logging.ErrorLog.log(ex);
      toasts.Toasts.show(ctx, R.string.noShareAppMsg);
    }
  }

  /**
   * Gives 0 under the same guards as f. Otherwise it starts from the smaller position, or in
   * reverse mode from the items after the larger one: 20 items and positions 3 and 7 give 3
   * forward and 12 reversed.
   */
  public static int g(ItemState state, androidx.emoji2.text.g_2 helper, View view, View view2, ItemLayout layout, boolean smooth, boolean reverse) {
    int i;
    if(layout.childCount() == 0 || state.itemCount() == 0 || view == null || view2 == null)
      return 0;
    int firstChildPos = Math.min(ItemLayout.positionOf(view), ItemLayout.positionOf(view2));
    int lastChildPos = Math.max(ItemLayout.positionOf(view), ItemLayout.positionOf(view2));
    if(!reverse)
      i = Math.max(0, firstChildPos);
    else
      i = Math.max(0, state.itemCount() - lastChildPos - 1);
    // In smooth mode the index is scaled by helper.b(view2) - helper.e(view) divided over the
    // spanned positions, then helper.k() - helper.e(view) is added and the result rounded.
    return smooth ? Math.round(i * ((float)Math.abs(helper.b(view2) - helper.e(view)) / (Math.abs(ItemLayout.positionOf(view) - ItemLayout.positionOf(view2)) + 1)) + (helper.k() - helper.e(view))) : i;
  }

  public static void openTutorial(Context context) {
    Intent helpIntent = new Intent(context, TutorialActivity.class);
    context.startActivity(helpIntent);
  }

  /**
   * Gives 0 under the same guards as f. Without smooth it returns the item count. With smooth it
   * spreads helper.b(view2) - helper.e(view) evenly over the spanned positions and multiplies by
   * the item count, truncating toward zero.
   */
  public static int h(ItemState state, androidx.emoji2.text.g_2 helper, View view, View view2, ItemLayout layout, boolean smooth) {
    int i;
    if(layout.childCount() == 0 || state.itemCount() == 0 || view == null || view2 == null)
      return 0;

    if(!smooth)
      i = state.itemCount();
    else
      i = (int)(((float)(helper.b(view2) - helper.e(view)) / (Math.abs(ItemLayout.positionOf(view) - ItemLayout.positionOf(view2)) + 1)) * state.itemCount());
    return i;
  }

  /**
   * Creates four threads that share the request, host index counter, callback and error reference.
   * Their delays are 0, 250, 500 and 750 ms.
   */
  public static ArrayList startResolverThreads(net.Request requestData, AtomicInteger lastHostIdx, resolve.ResolveCallback resolvedCallback, AtomicReference resolvedException) {
    final int THREAD_COUNT = 4;
    final long THREAD_DELAY = 250L;
    ArrayList threads = new ArrayList(THREAD_COUNT);
    for(int i = 0; i < THREAD_COUNT; i++) {
      hosts.HostResolveThread t = new hosts.HostResolveThread("WorkingHostResolveThread");
      t.request = requestData;
      t.hostIndex = lastHostIdx;
      t.delayMs = i * THREAD_DELAY;
      // Each thread also holds the returned list, so it can see its siblings. All four are added
      // before any is started, so the list is complete by the time a thread runs.
      t.threads = threads;
      t.callback = resolvedCallback;
      t.error = resolvedException;
      threads.add(t);
    }
    for(Object t : threads)
      ((Thread)t).start();
    return threads;
  }

  /**
   * On API level 26 and up, attributes come from NIO in one read. The two marker flags are true
   * only for directories that contain the named marker file.
   */
  public static files.FileEntry i(File f) {
    files.FileEntry fa = null;
    if(Build.VERSION.SDK_INT >= 26) {
      try {
        fileimpl.NioFileEntry temp = new fileimpl.NioFileEntry(f);
        Path p = f.toPath();
        BasicFileAttributes attributes = Files.readAttributes(p, BasicFileAttributes.class);
        temp.attributes = attributes;
        temp.hasSecondaryMarker = attributes.isDirectory() && new File(f.getAbsolutePath(),
                names.MarkerFiles.secondaryMarker).isFile();
        temp.hasPrimaryMarker = attributes.isDirectory() && new File(f.getAbsolutePath(),
                names.MarkerFiles.primaryMarker).isFile();

        fa = temp;
      }catch(IOException ex) {
        logging.ErrorLog.log(ex);
        ex.getMessage();
      }
    }
    // Older API levels and any IOException from readAttributes both fall back to LegacyFileEntry,
    // so a null is never returned.
    if(fa == null)
      fa = new fileimpl.LegacyFileEntry(f);
    return fa;
  }

  public static void stopThreads(List threads) {
    try {
      // All threads are interrupted before any join, so they wind down together. If the caller is
      // interrupted while joining, the remaining joins are skipped.
      for(Object t : threads)
        ((Thread)t).interrupt();
      for(Object t : threads)
        ((Thread)t).join();
    }catch(InterruptedException ignored) {
    }
  }

  /**
   * Builds a component spec of type 1 whose factory always supplies the one VersionEntry made from
   * name and value.
   */
  public static components.ComponentSpec j(String name, String value) {
    components.VersionEntry p = new components.VersionEntry(name, value);
    ComponentBuilder builder = components.ComponentSpec.builder(components.VersionEntry.class);
    builder.type = 1;
    builder.factory = new factory.InstanceFactory(p);
    return builder.build();
  }

  /**
   * Packs a duration into a long whose low bit marks the form. Units up to SECONDS are converted
   * to nanoseconds and shifted left with low bit 0. Assuming exact scaling, 5 seconds becomes
   * 5,000,000,000 ns and packs to 10,000,000,000.
   */
  public static final long j0(int value, durations.TimeScale unit) {
    long j;
    guards.NullGuard.requireParam(unit, "unit");
    if(unit.compareTo(durations.TimeScale.SECONDS) <= 0) {
      long hdX = PreferenceStore.convertDuration(value, unit, durations.TimeScale.NANOSECONDS) << 1;
      j = hdX;
    }else {
      long milliValue = value;
      // This is the largest magnitude, expressed in the caller's unit, that still fits the
      // nanosecond form. Larger values switch to milliseconds.
      long limitMillis = PreferenceStore.convertDuration(4611686018426999999L, durations.TimeScale.NANOSECONDS, unit);
      ranges.NumberRange overflowRange = new ranges.LongSpan(-limitMillis, limitMillis);
      if(milliValue < -limitMillis || milliValue > overflowRange.end) {
        durations.TimeScale targetUnit = durations.TimeScale.MILLISECONDS;
        guards.NullGuard.requireParam(targetUnit, "targetUnit");
        long millis = targetUnit.timeUnit.convert(milliValue, unit.timeUnit);
        // Milliseconds are clamped to ±4611686018427387903, so that shifting left once and adding
        // the low bit 1 still fits in a signed long.
        long millisClamped = millis >= -4611686018427387903L ? millis > 4611686018427387903L ? 4611686018427387903L : millis : -4611686018427387903L;
        long hdX = (millisClamped << 1) + 1;
        j = hdX;
      }else {
        long hdX = PreferenceStore.convertDuration(milliValue, unit, durations.TimeScale.NANOSECONDS) << 1;
        j = hdX;
      }
    }
    return j;
  }

  public static String formatSize(long size, units.SizeUnit sizeUnit, boolean useSmartUnits) {
    final long unit = sizeUnit.bytes;
    String formatted;
    // A non-zero remainder or useSmartUnits gives two decimals, otherwise a whole number. With a
    // unit of 1024 bytes, 1536 gives "1.50" and 2048 gives "2". String.format uses the default
    // locale, so the decimal separator can be a comma.
    if(size % unit > 0 || useSmartUnits)
      formatted = String.format("%.2f", (double) size / unit);
    else
      formatted = String.format("%d", size / unit);
    return formatted;
  }

  public static String formatSizeWithUnit(long size) {
    // The unit is chosen by sizeUnitFor and then used for both the number and its label, so they
    // always agree.
    String num = formatSize(size, sizeUnitFor(size), false);
    String unit = sizeUnitFor(size).label;
    return strings.Strings.concat(num, unit);
  }

  /**
   * Wraps the value in quotes and backslash-escapes embedded '"': ab"c becomes "ab\"c". Only the
   * first character is checked by Helpers.isWhitespace, and a match throws with name attached.
   */
  public static String l0(String value, String name) throws QuotingException {
    // The capacity covers the value plus the two surrounding quotes. Each escaped quote adds one
    // more character, and the builder grows to fit. An empty value gives just two quote
    // characters.
    StringBuilder sb = new StringBuilder(value.length() + 2);
    sb.append("\"");
    for(int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      if(i == 0 && Helpers.isWhitespace(c)) {
        throw new QuotingException(6, name);
      }else if(c == '\"') {
        sb.append('\\');
        sb.append(c);
      }else
        sb.append(c);
    }
    return sb.append("\"").toString();
  }

  /**
   * Builds a component spec of type 1 that declares a required Context. A ContextFactory combines
   * name with factoryFunction to make the instance.
   */
  public static components.ComponentSpec m(String name, functions.IndexedFunction factoryFunction) {
    ComponentBuilder builder = components.ComponentSpec.builder(components.VersionEntry.class);
    builder.type = 1;
    builder.add(app.main.Requirement.required(Context.class));
    builder.factory = new factory.ContextFactory(name, 4, factoryFunction);
    return builder.build();
  }

  /**
   * PackageInfo.firstInstallTime is in milliseconds since the epoch. Returns 0 if the app's own
   * package cannot be found.
   */
  public static long n() {
    try {
      PackageManager pm = defaults.DefaultsHolder.application.getPackageManager();
      PackageInfo pi = pm.getPackageInfo(defaults.DefaultsHolder.application.getPackageName(), 0);
      return pi.firstInstallTime;
    }catch(PackageManager.NameNotFoundException e) {
      logging.ErrorLog.log(e);
      return 0;
    }
  }

  public static InputStream openBody(net.Request requestData) {
    try {
      net.RequestBuilder builder = new httpimpl.DefaultRequestBuilder();
      builder.from(requestData);
      try {
        String url = requestData.url;
        // The method is POST only when HostRules asks for it on this URL. A URL that fails to
        // parse is logged and fetched with GET.
        final String method = hosts.HostRules.requiresPost(new URL(url)) ? "POST" : "GET";
        builder.method = method;
      }catch(MalformedURLException ex) {
        logging.ErrorLog.log(ex);
        String defMethod = "GET";
        builder.method = defMethod;
      }
      net.Response response = builder.execute();
      // Any status other than 200, including redirects and 204, becomes a LoadException carrying
      // the code. The caller owns and must close the returned body stream.
      if(response.code() != 200) {
        int code = response.code();
        failures.LoadError loadError = new failures.LoadError(4, code);
        throw new failures.LoadException(loadError);
      }
      return response.body();
    }catch(IOException ex) {
      failures.LoadError error = failures.LoadError.of(3);
      throw new failures.LoadException(error);
    }
  }

  public static String pathOf(String url) {
    String defValue = "";
    try {
      return !lacksScheme(url) ? new URL(url).getPath() : defValue;
    }catch(MalformedURLException ex) {
      logging.ErrorLog.log(ex);
      return defValue;
    }
  }

  public static String hostOf(String url) {
    String defVal = "";
    try {
      return !lacksScheme(url) ? new URL(url).getHost() : defVal;
    }catch(MalformedURLException ex) {
      logging.ErrorLog.log(ex);
      return defVal;
    }
  }

  public static void s(ConsoleMessage cm) {
    if(cm.sourceId() != null && !cm.sourceId().isEmpty()) {
      cm.sourceId();
      cm.lineNumber();
      cm.message();
    }else {
      cm.message();
    }
  }

  public static String queryParam(String url, String key) {
    try {
      // Any failure, including a malformed URL, is logged and gives "", the same result as a
      // missing key.
      return queryParam(new URL(url), key);
    }catch(Exception ex) {
      logging.ErrorLog.log(ex);
      return "";
    }
  }

  public static String queryParam(URL url, String key) {
    String query = url.getQuery();
    List<tuples.ValuePair> pairs =
            defaults.DefaultsHolder.isEmpty(query) ?
                             Collections.emptyList() : parseQuery(query);
    // The first key that matches ignoring case wins: for "A=1&a=2" and key "a" the result is "1".
    // A missing key and an empty value both give "".
    for(tuples.ValuePair pair : pairs) {
      if(((String)pair.first).equalsIgnoreCase(key)) {
        return (String)pair.second;
      }
    }
    return "";
  }

  public static int[] progressFraction(items.DownloadItem streamInfo) {
    long[] size;
    // A stored fraction is treated as parts per million. Next comes the ProgressCache entry for
    // the item's key, and last the raw downloaded and total byte counts.
    if(streamInfo.hasFraction())
      size = new long[]{streamInfo.fraction, 1000000L};
    else {
      ProgressMap m = progresscache.ProgressCache.getInstance();
      if(m.contains(streamInfo.key))
        size = m.get(streamInfo.key);
      else
        size = new long[]{streamInfo.downloadedBytes, streamInfo.totalBytes};
    }
    return app.util.AppUtils.computeProgressFraction(size[0], size[1]);
  }

  public static String schemeOf(String url) {
    String scheme = null;
    if(defaults.DefaultsHolder.isEmpty(url))
      return scheme;
    try {
      // java.net.URL accepts only protocols that have a handler, such as http and https, so other
      // schemes fall through to the prefix checks below.
      URL aURL = new URL(url);
      if(aURL.getProtocol() != null)
        return aURL.getProtocol();
    }catch(MalformedURLException ignored) {}
    if(url.startsWith("chrome://"))
      return "chrome";
    if(url.startsWith("about:"))
      return "about";
    if(url.startsWith("data:"))
      return "data";
    if(url.startsWith("blob:"))
      return "blob";
    if(url.startsWith("market://"))
      return "market";
    int i = url.indexOf(':');
    if(i != -1) {
      String scheme2 = "://";
      if(!url.startsWith(scheme2, i))
        scheme = url.substring(0, i);
    }
    return scheme;
  }

  /**
   * Picks the largest unit that fits the size at least once. Zero and negative sizes give BYTE,
   * because their integer quotients are never positive.
   */
  public static units.SizeUnit sizeUnitFor(long size) {
    boolean haveGiga = size / units.SizeUnit.GIGA_BYTE.bytes > 0;
    if(haveGiga)
      return units.SizeUnit.GIGA_BYTE;
    boolean haveMega = size / units.SizeUnit.MEGA_BYTE.bytes > 0;
    if(haveMega)
      return units.SizeUnit.MEGA_BYTE;
    boolean haveKilo = size / units.SizeUnit.KILO_BYTE.bytes > 0;
    if(haveKilo)
      return units.SizeUnit.KILO_BYTE;
    return units.SizeUnit.BYTE;
  }

  public static void y() {
    if(a_3)
      return;
    // Initialization starts only when consent has been given. a_3 is set either way, so a call
    // made before consent means later calls start nothing.
    Settings settings = new bootstrap.Bootstrap(16).settings;
    boolean eulaAccepted = consent.Consent.isAccepted();
    if(eulaAccepted) {
      new tasks.InitializeAppTask(2).executeOnExecutor(app.util.AppUtils.getExecutor(), new Void[0]);
    }
    a_3 = true;
  }

  public static boolean hasScheme(String url) {
    if(defaults.DefaultsHolder.isEmpty(url))
      return false;
    // Empty input has already returned false, so start begins at 0. When none of the delimiters
    // appears, the first character is tested: "a.b" gives false, and ":x" gives true.
    int start = url.length() > 0 ? 0 : -1;
    for(int i = 0; i < url.length(); i++) {
      // The scheme is present only if ':' comes before any '/', '?' or '#'. "mailto:x" gives true,
      // and "/p:x" gives false.
      if("/?#:".indexOf(url.charAt(i)) != -1) {
        start = i;
        break;
      }
    }
    return start != -1 && url.charAt(start) == ':';
  }

  public abstract boolean B();

  public abstract void b0(boolean v);

  public abstract void d0(boolean v);

  public abstract TransformationMethod k0(TransformationMethod transformationMethod);

  public abstract InputFilter[] q(InputFilter[] inputFilterArr);

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at run time, so the original throwable leaves unchanged. The
    // RuntimeException return type is never produced; it only lets callers write throw
    // sneakyThrow(ex) so the compiler sees the path end.
    throw (T) thrown;
  }
}
