/*
 * Gathers many unrelated callback implementations in one class, and the kind field picks the
 * behaviour where it matters. refresh skips the consent sync for kind 1, and deserialize decodes a
 * rule group, a subscription or a filter rule depending on kind. Static helpers turn JSON media
 * descriptions into playlists, playlist items and stream lists, and another helper deletes text
 * around the cursor so that emoji spans are removed whole. Crash-reporting methods log pages and
 * non-fatal exceptions only when statistics consent is granted, and they submit tasks to the
 * reporter's worker. Most other interface methods are no-ops or fixed answers: acquire fails for
 * any format with DRM data, the chunk iterator is always empty, and the sanitizers return their
 * input.
 */
package app.media.support;

import android.content.SharedPreferences;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.EmojiSpan;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s0_2;

import app.tasks.AppContext;
import app.tasks.FilterWriter;

import app.util.AppUtils;

import async.ResultSource;

import builder.PlaylistItemBuilder;

import chunks.ChunkIterator;

import codec.CodecList;

import com.google.android.gms.internal.ads.cs;
import com.google.android.gms.internal.ads.mg1;
import com.google.android.gms.internal.ads.NonFatalExceptionTask;
import com.google.android.gms.internal.measurement.SettingValues;
import com.google.firebase.components.ComponentRegistrar;

import common.DefaultsHolder;

import components.ComponentSpec;

import concurrent.TaskRunnable;

import config.ConfigProvider;
import config.ReportSettings;

import crash.CrashController;
import crash.CrashCore;
import crash.LogTask;

import download.FileDownloadTask;

import drm.DrmUnsupportedException;
import drm.EventSink;
import drm.FailedSession;
import drm.Session;
import drm.SessionError;
import drm.SessionManager;
import drm.SessionReference;

import errors.NoMediaFoundException;

import events.Listener;
import events.Tracker;

import extraction.InputSource;
import extraction.SeekMapping;
import extraction.UnseekableMap;

import extras.ModelExtras;

import factory.ObjectFactory;

import filters.DomainEntry;
import filters.FilterRule;
import filters.FilterSubscription;
import filters.RuleAction;
import filters.RuleGroup;
import filters.RuleOptions;
import filters.TimeLimit;

import format.FormatMeta;

import io.ListReader;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Pattern;

import limits.SampleRange;

import links.MediaLinks;

import logging.ErrorLog;

import manifest.ManifestDocument;
import manifest.ManifestParser;

import model.MediaVariant;
import model.Playlist;
import model.PlaylistItem;
import model.StreamManifest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import processing.DefaultProcessor;

import readers.ItemReaders;

import reporting.CrashReporter;

import runtime.PlaybackOwner;
import runtime.TracingFactory;

import seeking.Seeker;

import shared.CollectionSettings;

import source.Processor;
import source.ProcessorFactory;
import source.WebResource;

import storage.Serializer;
import storage.StoredItem;

import streams.StreamLists;

import viewmodels.DefaultViewModel;

public class CompositeCallbacks
	implements
	StringTransformer, Tracker, SessionManager, Listener, Seeker, ConfigProvider, ProcessorFactory,
	CodecList, ObjectFactory, Serializer, ChunkIterator, s0_2
{
	/**
	 * Source of the list fetched by downloadNocoinList; the field is not final, so assigning it
	 * changes where later downloads fetch from.
	 */
	public static String nocoinListUrl =
		"https://raw.githubusercontent.com/listmaintainer/adblock-nocoin-list/master/nocoin.txt";

	public static final int defaultKind = 0;

	// selects which of the shared behaviours this instance provides
	public final int kind;

	/**
	 * The kind values used in this class: 1 makes refresh return at once, 23 and 24 make
	 * deserialize read a RuleGroup and a FilterSubscription, and any other value reads a
	 * FilterRule.
	 */
	public CompositeCallbacks (int k)
	{
		kind = k;
	}

	public static void downloadNocoinList (int callbackKind)
	{
		// The download runs asynchronously on the shared executor and this method returns before
		// it finishes; the FilterWriter built from callbackKind receives the result.
		final FilterWriter callbacks = new FilterWriter (callbackKind, 6);
		new FileDownloadTask (nocoinListUrl, callbacks)
			.executeOnExecutor (AppUtils.getExecutor (), new Void[0]);
	}

	/**
	 * Deletes before and after characters (or code points) around a collapsed cursor, then widens
	 * the range to cover every EmojiSpan it touches. Returns false and leaves the text unchanged on
	 * null arguments, negative counts, a missing or non-empty selection, a broken surrogate pair,
	 * or when no EmojiSpan lies in the range.
	 */
	public static boolean deleteSurroundingGraphemes (
		InputConnection inputConnection,
		final Editable editable,
		int before,
		int after,
		final boolean inCodePoints)
	{
		if (editable == null || inputConnection == null) {
			return false;
		}

		// A negative count is rejected outright instead of being clamped.
		if (before < 0 || after < 0) {
			return false;
		}

		int selectionStart = Selection.getSelectionStart (editable);
		int selectionEnd = Selection.getSelectionEnd (editable);

		// A missing selection is reported as -1 by Selection, so there is no cursor to delete
		// around.
		if (selectionStart == -1 || selectionEnd == -1) {
			return false;
		}

		// conditions that cannot be handled:
		if (selectionStart != selectionEnd) {
			return false;
		}

		// In code-point mode a surrogate pair counts as one unit, so before=1 removes both chars
		// of an astral character; in the other mode the counts are raw chars.
		if (inCodePoints) {
			// walk back by code points; a broken surrogate pair yields -1
			int start = -1;
			int remaining = Math.max (before, 0);
			// A cursor past the end of the text leaves start at -1, which makes the method return
			// false.
			if (selectionStart >= 0 && editable.length () >= selectionStart && remaining >= 0) {
				int index = selectionStart;
				boolean expectHighSurrogate = false;
				while (true) {
					if (remaining == 0) {
						start = index;
						break;
					}

					// Example: text "a" plus a surrogate pair at indices 1 and 2, cursor at 3,
					// before=1: index 2 is low, so a high surrogate is expected; index 1 is high,
					// remaining drops to 0, and start becomes 1.
					--index;
					if (index < 0) {
						// Reaching the start of the text with fewer code points than requested
						// still deletes what exists (start 0), unless a low surrogate was left
						// without its high half.
						if (! expectHighSurrogate) {
							start = 0;
						}
						break;
					}

					final char character = editable.charAt (index);
					if (expectHighSurrogate) {
						if (! Character.isHighSurrogate (character)) {
							break;
						}
						--remaining;
						expectHighSurrogate = false;
					} else if (! Character.isSurrogate (character)) {
						--remaining;
					} else if (Character.isHighSurrogate (character)) {
						break;
					} else {
						expectHighSurrogate = true;
					}
				}
			}

			// walk forward by code points; a broken surrogate pair yields -1
			int end = -1;
			// The forward walk mirrors the backward one; hitting the end early gives end = length
			// unless a high surrogate was left unpaired.
			remaining = Math.max (after, 0);
			final int length = editable.length ();
			if (selectionEnd >= 0 && length >= selectionEnd && remaining >= 0) {
				int index = selectionEnd;
				boolean expectLowSurrogate = false;
				while (true) {
					if (remaining == 0) {
						end = index;
						break;
					}

					if (index >= length) {
						if (! expectLowSurrogate) {
							end = length;
						}
						break;
					}

					final char character = editable.charAt (index);
					if (expectLowSurrogate) {
						if (! Character.isLowSurrogate (character)) {
							break;
						}
						--remaining;
						++index;
						expectLowSurrogate = false;
					} else if (! Character.isSurrogate (character)) {
						--remaining;
						++index;
					} else if (Character.isLowSurrogate (character)) {
						break;
					} else {
						++index;
						expectLowSurrogate = true;
					}
				}
			}

			// Either walk breaking on a lone surrogate aborts the whole deletion and leaves the
			// text untouched.
			if (start == -1 || end == -1) {
				return false;
			}

			selectionStart = start;
			selectionEnd = end;
		} else {
			// Char mode clamps instead of failing: cursor 3 with before=5 gives start max(-2, 0) =
			// 0.
			selectionStart = Math.max (selectionStart - before, 0);
			selectionEnd = Math.min (selectionEnd + after, editable.length ());
		}

		final EmojiSpan[] compose;
		compose = editable.getSpans (selectionStart, selectionEnd, EmojiSpan.class);
		// Deletion happens only when an EmojiSpan overlaps the range; the range grows to the
		// outermost span edges so no span is cut in half.
		if (compose != null && compose.length > 0) {
			int range1 = selectionStart;
			int range2 = selectionEnd;

			for (final EmojiSpan item : compose) {
				final int spanStart = editable.getSpanStart (item);
				final int spanEnd = editable.getSpanEnd (item);

				// Example: range [3,4] overlapping a span [2,6] widens to [2,6], so the whole
				// emoji is deleted.
				range1 = Math.min (spanStart, range1);
				range2 = Math.max (spanEnd, range2);
			}

			selectionStart = Math.max (range1, 0);
			selectionEnd = Math.min (range2, editable.length ());

			// The delete is wrapped in a batch edit on the connection, so the editor sees it as a
			// single change.
			inputConnection.beginBatchEdit ();
			editable.delete (selectionStart, selectionEnd);
			inputConnection.endBatchEdit ();

			return true;
		}

		// With no EmojiSpan in range nothing is deleted, even if the computed range is non-empty.
		return false;
	}

	/**
	 * Builds a Playlist from a JSON media object, either as a carousel of several items or as a
	 * single video item; the optional "code" becomes the list id, or null when it is absent.
	 */
	public static Playlist parsePlaylist (final String tag, final JSONObject args)
	throws NoMediaFoundException, JSONException
	{
		final WebResource reference = new WebResource (tag);

		final String barcode;

		if (args.has ("code")) {
			barcode = args.getString ("code");
		} else {
			barcode = null;
		}

		final List <PlaylistItem> list;

		if (args.has ("carousel_media")) {
			final JSONArray map = args.getJSONArray ("carousel_media");

			list = new ArrayList <> (16);

			for (int index = 0; index < map.length (); ++index) {
				final JSONObject item = map.getJSONObject (index);

				// Carousel entries without "video_versions" are skipped silently, so a carousel of
				// only images ends in NoMediaFoundException.
				if (item.has ("video_versions")) {
					list.add (parseVideoItem (tag, item));
				}
			}
		} else {
			// A non-carousel object must itself carry "video_versions", or parseVideoItem throws
			// JSONException; Arrays.asList gives a fixed-size list.
			final PlaylistItem item = parseVideoItem (tag, args);

			list = Arrays.asList (item);
		}

		if (list.isEmpty ()) {
			throw new NoMediaFoundException (tag);
		}

		if (list == null || list.isEmpty ()) {
			throw new RuntimeException ("Generic playlists not set");
		}

		final Playlist playlist = new Playlist ();
		playlist.page = reference;
		playlist.listId = barcode;
		playlist.items = list;

		return playlist;
	}

	/**
	 * Returns one adaptive variant built from "hlsManifestUrl"; a missing or empty URL gives two
	 * empty lists instead of an error.
	 */
	public static StreamLists parseHlsManifest (final String tag, final JSONObject args)
	throws JSONException
	{
		if (! args.has ("hlsManifestUrl")) {
			return new StreamLists (Collections.emptyList (), Collections.emptyList ());
		}

		final String url = args.getString ("hlsManifestUrl");

		if (DefaultsHolder.isNullOrEmpty (url)) {
			return new StreamLists (Collections.emptyList (), Collections.emptyList ());
		}

		// The variant is requested with the same headers MediaLinks provides for the page tag.
		final WebResource reference = new WebResource (url, MediaLinks.headersFor (tag));

		final MediaVariant item = MediaVariant.adaptive (reference);

		final ArrayList <Object> buffer = new ArrayList <> (1);

		final List variants;

		variants = SettingValues.addReadOnly (item, buffer, item, buffer);

		return new StreamLists (variants, Collections.emptyList ());
	}

	/**
	 * Builds one PlaylistItem from an object's image candidates, its required "video_versions"
	 * array and an optional DASH manifest string.
	 */
	public static PlaylistItem parseVideoItem (final String tag, final JSONObject args)
	throws JSONException
	{
		List <MediaVariant> videoQualities;

		// The image list is assigned before its loop, but any JSONException there (a missing key
		// or height) swaps it for an empty list, which discards candidates already read and leaves
		// the thumbnail null.
		try {
			final JSONArray imageCandidates
				= args.getJSONObject ("image_versions2").getJSONArray ("candidates");

			final List <MediaVariant> candidates = new ArrayList<> (16);
			videoQualities = candidates;

			for (int index = 0; index < imageCandidates.length (); ++index) {
				final JSONObject image = imageCandidates.getJSONObject (index);

				final String url = MediaLinks.getUrl (tag, "url", image);

				final MediaVariant qualityItem = MediaVariant.withHeight (
					new WebResource (url, MediaLinks.headersFor (tag)), image.getInt ("height"));

				candidates.add (qualityItem);
			}
		} catch (final JSONException exception) {
			videoQualities = Collections.emptyList ();
		}

		StreamManifest dash = null;

		MediaVariant minSpecItem = null;
		MediaVariant maxSpecItem = null;

		// prefer the largest image between 320 and 480 pixels high, else the smallest one
		for (final MediaVariant item : videoQualities) {
			final int height = item.height;

			// Example: heights 150, 320, 640 and 480 pick 480; with heights 150 and 640 none is in
			// range, so the smallest, 150, is used.
			if (320 <= height && height <= 480) {
				if (maxSpecItem == null || maxSpecItem.height < height) {
					maxSpecItem = item;
				}
			}

			if (minSpecItem == null || height < minSpecItem.height) {
				minSpecItem = item;
			}
		}

		final WebResource thumbnail;

		if (maxSpecItem != null) {
			thumbnail = maxSpecItem.resource;
		} else if (minSpecItem != null) {
			thumbnail = minSpecItem.resource;
		} else {
			thumbnail = null;
		}

		final List qualities = MediaLinks.qualities;

		// getJSONArray throws JSONException when "video_versions" is absent, so this key is
		// mandatory, unlike the image and manifest keys.
		final JSONArray array = args.getJSONArray ("video_versions");

		final List <MediaVariant> all;
		all = new ArrayList<> (16);

		for (int index = 0; index < array.length (); ++index) {
			final JSONObject map = array.getJSONObject (index);

			final String url = MediaLinks.getUrl (tag, "url", map);

			final MediaVariant qualityItem = MediaVariant.withHeight (
				new WebResource (url, MediaLinks.headersFor (tag)), map.getInt ("height"));

			all.add (qualityItem);
		}

		final List ms = new ArrayList <> (all.size ());
		final List ds = new ArrayList <> (all.size ());

		final Set <Integer> msHeights = new HashSet <> (all.size ());

		// keep one variant per height, collect the repeats separately
		for (final MediaVariant item : all) {
			// Example: heights 720, 720 and 480 give variants [720, 480] and extra variants [720];
			// items without a height always stay in the main list.
			if (item.hasHeight ()) {
				if (msHeights.add (item.height)) {
					ms.add (item);
				} else {
					ds.add (item);
				}
			} else {
				ms.add (item);
			}
		}

		final String content;

		if (args.has ("video_dash_manifest")) {
			content = args.getString ("video_dash_manifest");
		} else {
			content = "";
		}

		// An absent manifest key and an empty string both skip DASH parsing, and the item then
		// gets no manifests.
		if (content.length () > 0) {
			try {
				final StreamManifest parsed;
				// The manifest text is encoded with the platform default charset and parsed with
				// the page tag as its base Uri.
				try (InputStream stream = new ByteArrayInputStream (content.getBytes ())) {
					final ManifestDocument sequence = new ManifestParser ().parse (Uri.parse (tag), stream);

					parsed = new StreamManifest ();
					parsed.type = 3;
					parsed.document = sequence;
				}

				dash = parsed;
			} catch (final IOException exception) {
				// A parse failure is only reported; the item is still built, just without a
				// manifest.
				ErrorLog.report (exception);
			}
		}

		final PlaylistItemBuilder builder = new PlaylistItemBuilder (new WebResource (tag));
		builder.thumbnail = thumbnail;
		builder.variants = ms;
		builder.extraVariants = ds;
		if (dash != null) {
			builder.manifests = Arrays.asList (dash);
		}

		return builder.build ();
	}

	/**
	 * Splits the "videos" array into height-rated variants and unrated ones, using each entry's
	 * "name" to pick a height key.
	 */
	public static StreamLists parseVideos (
		final String tag, final JSONObject videosObject)
	throws JSONException
	{
		final JSONArray videos = videosObject.getJSONArray ("videos");

		final List <MediaVariant> mediaQualities, documentQualities;

		mediaQualities = new ArrayList<> (8);
		documentQualities = new ArrayList<> (8);

		final Map <String, String>
			headers = MediaLinks.headersFor (tag);

		for (int index = 0; index < videos.length (); ++index) {
			final JSONObject video = videos.getJSONObject (index);

			final WebResource reference
				= new WebResource (video.getString ("url"), headers);

			final String name = video.getString ("name");

			final String key;
			// Matching is case-insensitive through toLowerCase; for example "HD" becomes "hd" and
			// maps to "720p".
			switch (name.toLowerCase ()) {
			case "lowest":
				key = "240p";
				break;

			case "mobile":
				key = "144p";
				break;

			case "hd":
				key = "720p";
				break;

			case "sd":
				key = "480p";
				break;

			case "low":
				key = "360p";
				break;

			default:

				"Unknown quality: ".concat (name);

				key = null;
			}

			// Names outside the five listed get a null key, and isKnownQuality then decides;
			// entries that are not accepted go to the second list without a height.
			if (MediaLinks.isKnownQuality (key)) {
				mediaQualities.add (MediaVariant.withHeight (
					reference, MediaLinks.parseHeight (key)));
			} else {
				documentQualities.add (MediaVariant.unrated (reference));
			}
		}

		return new StreamLists (mediaQualities, documentQualities);
	}

	private final void placeholder () {
	}

	/**
	 * next always returns false, so there is never a current chunk, and both time accessors throw.
	 */
	@Override
	public long getStartTime () {
		throw new NoSuchElementException ();
	}

	@Override
	public void log (String page) {
		// Without statistics consent the page is dropped; with it, the elapsed time since the
		// reporter core started is logged together with the page.
		if (AppUtils.hasStatisticsConsent ()) {
			final CrashCore core = CrashReporter.getInstance ().core;
			final long elapsed = System.currentTimeMillis () - core.startTime;
			final CrashController controller = core.controller;
			final LogTask task = new LogTask (controller, elapsed, page);
			controller.worker.submit (task);
		}
	}

	@Override
	public void onStart () {
	}

	@Override
	public boolean isFeatureSupported (String name, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities)
	{
		// Only the pair "secure-playback" with "video/avc" is reported as supported; the
		// capabilities argument is ignored.
		return "secure-playback".equals (name) && "video/avc".equals (mimeType);
	}

	@Override
	public void startSeek (long position) {
	}

	@Override
	public boolean requiresExplicitSecureDecoders () {
		return false;
	}

	@Override
	public void logEvent (final Bundle parameters, final String name) {
	}

	@Override
	public void onStop () {
	}

	public void onReset ()
	{
	}

	@Override
	public boolean isCompleted () {
		return false;
	}

	/**
	 * The file-event callbacks ignore their arguments.
	 */
	public void onFileMoved (final File source, final File destination) {
	}

	public void onFileCopied (final File source, final File destination) {
	}

	public void onFileRenamed (final File fileBeingRenamed, final File newFileName) {
	}

	public void onFileDeleted (final File fileBeingRenamed, final File newFileName) {
	}

	// wraps every named component so that its factory goes through a TracingFactory
	public List <ComponentSpec> wrapComponents (ComponentRegistrar registrar)
	{
		final ArrayList <ComponentSpec> components = new ArrayList<> ();
		for (ComponentSpec value : (List <ComponentSpec>) registrar.getComponents ()) {
			final String name = value.name;
			// Components with a null name are passed through unchanged; the list order is
			// preserved either way.
			if (name != null) {
				final TracingFactory callback = new TracingFactory (
					name, 15, value);

				// Every field of the original spec is copied except the factory, which becomes a
				// TracingFactory wrapping the original spec.
				value = new ComponentSpec (
					name, value.providers, value.dependencies, value.instantiation, value.type,
					callback, value.events);
			}

			components.add (value);
		}

		return components;
	}

	/** Applies the statistics consent at startup, as refresh does. */
	public void initialize () {
		// Delegates entirely to refresh, so kind 1 also does nothing at startup.
		refresh ();
	}

	@Override
	public void refresh () {
		switch (kind) {
		case 1:
			return;

		default:
			final CrashReporter crashlytics = CrashReporter.getInstance ();
			final boolean enabled = AppUtils.hasStatisticsConsent ();
			// The consent is written both into the in-memory settings and into shared preferences;
			// apply persists asynchronously.
			final CollectionSettings settings = crashlytics.core.collectionSettings;
			synchronized (settings) {
				settings.defaultUsed = false;
				settings.explicitEnabled = enabled;
				final SharedPreferences.Editor editor = ((SharedPreferences) settings.preferences).edit ();
				editor.putBoolean ("firebase_crashlytics_collection_enabled", enabled);
				editor.apply ();
				synchronized (settings.lock) {
					// The enabled source is completed only once per enabled period, tracked by
					// enabledSignalled.
					if (settings.isEnabled ()) {
						if (! settings.enabledSignalled) {
							((ResultSource) settings.enabledSource).setResult (null);
							settings.enabledSignalled = true;
						}
					} else if (settings.enabledSignalled) {
						// After consent is withdrawn, a fresh ResultSource replaces the completed
						// one and the flag is cleared, so a later enable completes the new source.
						settings.enabledSource = new ResultSource ();
						settings.enabledSignalled = false;
					}
				}
			}
		}
	}

	@Override
	public void prepare () {
	}

	@Override
	public Processor createProcessor () {
		// Each call returns a new DefaultProcessor.
		return new DefaultProcessor ();
	}

	@Override
	public long getEndTime () {
		throw new NoSuchElementException ();
	}

	@Override
	public MediaCodecInfo getCodecInfoAt (int i) {
		// Codec count and lookup delegate directly to the platform MediaCodecList.
		return MediaCodecList.getCodecInfoAt (i);
	}

	@Override
	public ViewModel f (Class modelClass) {
		// Returns a new DefaultViewModel whatever class is requested.
		return new DefaultViewModel ();
	}

	@Override
	public void track (String message) {
	}

	@Override
	public void recordException (Throwable throwable) {
		// Interrupt exceptions are never recorded, and neither is anything without consent or a
		// null throwable.
		if (AppUtils.hasStatisticsConsent () && ! (throwable instanceof InterruptedException)
			&& ! (throwable instanceof InterruptedIOException)) {
			final CrashReporter crashlytics = CrashReporter.getInstance ();
			if (throwable != null) {
				final CrashController controller = crashlytics.core.controller;
				// The calling thread and the wall-clock time are captured here, before the task is
				// queued on the controller's worker.
				final Thread thread = Thread.currentThread ();
				final long currentTimeMillis = System.currentTimeMillis ();
				final NonFatalExceptionTask task = new NonFatalExceptionTask (controller, currentTimeMillis, throwable, thread);
				final cs worker = controller.worker;
				worker.submit (new TaskRunnable (task, 4));
			}
		}
	}

	@Override
	public int getCryptoType (final FormatMeta format) {
		// Any DRM init data marks the format as type 1; otherwise it is type 0.
		return format.drmInitData != null ? 1 : 0;
	}

	@Override
	public void report (final Exception exception, final String message) {
		// Each half checks consent separately, so either can be dropped on its own.
		log (message);
		recordException (exception);
	}

	@Override
	public String sanitizeName (String in) {
		// The three sanitize methods return their input unchanged.
		return in;
	}

	@Override
	public SeekMapping createSeekMap () {
		return new UnseekableMap (-9223372036854775807L);
	}

	@Override
	public StoredItem deserialize (DataInputStream stream)
	throws IOException {
		// The read order below must match the writer exactly, because a single misaligned field
		// corrupts every read that follows.
		switch (kind) {
		case 23: {
			// RuleGroup layout: UTF id, two lists read by ItemReaders, and a final boolean.
			final String id = stream.readUTF ();

			final List annotationExtractorSettings;
			annotationExtractorSettings = ItemReaders.readList (stream);

			final List
				videoDownloadJobInfoSet = ItemReaders.readList (stream);

			final boolean extractVideoSubtitles = stream.readBoolean ();

			return new RuleGroup (id, annotationExtractorSettings,
				videoDownloadJobInfoSet, extractVideoSubtitles);
		}

		case 24: {
			// FilterSubscription layout: enabled, five UTF strings and two longs interleaved as
			// read here, then the entries, exceptions and extras lists.
			final boolean enabled = stream.readBoolean ();
			final String id = stream.readUTF ();
			final String title = stream.readUTF ();
			final String source = stream.readUTF ();
			final long updated = stream.readLong ();
			final String version = stream.readUTF ();
			final String homepage = stream.readUTF ();
			final long expires = stream.readLong ();
			final ArrayList
				entries = ListReader.readAll (stream, ItemReaders.entryReader);
			final ArrayList
				exceptions = ListReader.readAll (stream, ItemReaders.exceptionReader);
			final ArrayList
				extras = ListReader.readAll (stream, ItemReaders.extraReader);

			final FilterSubscription subscription = new FilterSubscription ();
			subscription.enabled = false;
			subscription.id = "";
			subscription.title = "";
			subscription.source = "";
			subscription.updated = 0L;
			subscription.version = "";
			subscription.homepage = "";
			subscription.expires = -1L;
			subscription.entries = new ArrayList<> ();
			subscription.exceptions = new ArrayList<> ();
			new ArrayList<> ();
			subscription.enabled = enabled;
			subscription.id = id;
			subscription.title = title;
			subscription.source = source;
			subscription.updated = updated;
			subscription.version = version;
			subscription.homepage = homepage;
			subscription.expires = expires;
			subscription.entries = entries;
			subscription.exceptions = exceptions;
			subscription.extras = extras;

			return subscription;
		}

		default:
			break;
		}

		// FilterRule layout: UTF name, then optional parts each preceded by a presence boolean,
		// then the options and a trailing enabled flag.
		final String name = stream.readUTF ();

		final ArrayList <DomainEntry> domains;
		// The domain list is a count followed by that many UTF strings; a negative count makes the
		// ArrayList constructor throw.
		if (stream.readBoolean ()) {
			final int count = stream.readInt ();
			domains = new ArrayList <> (count);
			for (int i = 0; i < count; i++) {
				domains.add (new DomainEntry (stream.readUTF ()));
			}
		} else {
			domains = null;
		}

		final Pattern pattern;
		// The pattern is stored as its source string followed by its int flags.
		if (stream.readBoolean ()) {
			pattern = Pattern.compile (stream.readUTF (), stream.readInt ());
		} else {
			pattern = null;
		}

		final TimeLimit limit;
		if (stream.readBoolean ()) {
			final long value = stream.readLong ();
			limit = new TimeLimit ();
			limit.value = value;
		} else {
			limit = null;
		}

		final RuleAction action;
		// The action is stored by enum name; a name that is not a constant makes valueOf throw
		// IllegalArgumentException.
		if (stream.readBoolean ()) {
			action = RuleAction.valueOf (stream.readUTF ());
		} else {
			action = null;
		}

		final RuleOptions options = RuleOptions.read (stream);

		final boolean enabled = stream.readBoolean ();

		return new FilterRule (name, domains, pattern, limit, action, options, enabled);
	}

	@Override
	public SessionReference preacquire (final EventSink eventSink, final FormatMeta format) {
		return SessionReference.EMPTY;
	}

	@Override
	public boolean next () {
		return false;
	}

	@Override
	public Session acquire (final EventSink eventSink, final FormatMeta format) {
		// A format with DRM data always gets a failed session wrapping DrmUnsupportedException; a
		// format without DRM data gets null.
		return format.drmInitData != null ? new FailedSession (
			new SessionError (new DrmUnsupportedException (), 6001)) : null;
	}

	@Override
	public String sanitizeValue (String in) {
		return in;
	}

	@Override
	public ReportSettings parseSettings (
		final AppContext appContext, final JSONObject data)
	throws JSONException
	{
		// Missing keys fall back to the defaults given here; "settings_version" is read but not
		// used in the result.
		final int firewallId = data.optInt ("settings_version", 0);

		final int applicationId = data.optInt ("cache_duration", 3600);

		final double telemetryId = data.optDouble ("on_demand_upload_rate_per_minute", 10.0);

		final double marketId = data.optDouble ("on_demand_backoff_base", 1.2);

		final int sentryId = data.optInt ("on_demand_backoff_step_duration_seconds", 60);

		SampleRange session;
		JSONObject sessionJsonObject;
		// Without a "session" object an empty one is used, so the event limit defaults to 8.
		if (data.has ("session")) {
			sessionJsonObject = data.getJSONObject ("session");
			session = new SampleRange (sessionJsonObject.optInt ("max_custom_exception_events", 8), 11);
		} else {
			sessionJsonObject = new JSONObject ();
			session = new SampleRange (sessionJsonObject.optInt ("max_custom_exception_events", 8), 11);
		}

		final JSONObject feature;
		// Unlike the other keys, "features" is required, and getJSONObject throws JSONException
		// when it is absent.
		feature = data.getJSONObject ("features");

		final mg1 features;
		features = new mg1 (feature.optBoolean ("collect_reports", true),
			feature.optBoolean ("collect_anrs", false),
			feature.optBoolean ("collect_build_ids", false));

		final long expiresAt;

		// Without an explicit expiry, the cache duration in seconds is added to now: the default
		// 3600 gives now plus 3,600,000 ms.
		if (data.has ("expires_at")) {
			expiresAt = data.optLong ("expires_at");
		} else {
			expiresAt = System.currentTimeMillis () + ((long) applicationId) * 1000;
		}

		return new ReportSettings (expiresAt, session, features, telemetryId, marketId, sentryId);
	}

	@Override
	public void setPlayer (Looper looper, PlaybackOwner owner) {
	}

	@Override
	public long read (final InputSource input) {
		// Always returns -1 and never touches the input.
		return -1L;
	}

	@Override
	public void flush () {
	}

	@Override
	public String sanitizeKey (String in) {
		return in;
	}

	@Override
	public void setProperty (final String name, final String value) {
	}

	@Override
	public boolean isFeatureRequired (String name, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities) {
		return false;
	}

	@Override
	public int getCodecCount () {
		return MediaCodecList.getCodecCount ();
	}

	@Override
	public int getPriority () {
		return 0;
	}

	@Override
	public ViewModel z (Class modelClass, ModelExtras extras) {
		// Ignores the extras and returns the same result as f.
		return f (modelClass);
	}

	@Override
	public Object create () {
		// Each call returns a new, empty ArrayList.
		return new ArrayList<> ();
	}
}
