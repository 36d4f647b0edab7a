package app.downloader;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Iterator;

import dialogs.AppShareDialogPolicy;
import dialogs.GoProDialogPolicy;
import dialogs.RateUsPolicy;
import androidx.lifecycle.Lifecycle;
import valnonix.apps.vd.dialog.internal.GoProBottomSheetDialog;
import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.MasterActivity;

/**
 * Shared helpers of the download and media code: source labels (subclasses parse them), file
 * tree callbacks, JSON lookups, screen helpers and the promotion dialogs.
 */
public class MediaHelper {
    public final int kind;

    public MediaHelper(int kind) {
        this.kind = kind;
    }

    /** The quality a source's label names; subclasses know the site's labels. */
    public int getSourceLabel(String name, String label) throws Exception {
        return Integer.parseInt(label.replaceAll("\\D", ""));
    }

    /** The error for a label that could not be read. */
    public app.extract.ExtractorException wrapParseError(Exception cause, String name) {
        return new app.extract.ExtractorException(name, cause);
    }

    /** The error for a page without sources. */
    public app.extract.ExtractorException createNoSourcesError(String name) {
        return new app.extract.ExtractorException(name);
    }

    /** Called for a directory before its children. */
    public void onPromoDismissed(Object directory) {
    }

    /** Called for a directory after its children. */
    public void onPromoClosed(Object directory) {
    }

    /** Called for a file. */
    public void onPromoActionStarted(Object file) {
    }

    /**
     * Shows the first promotion due: the rating request, the share request or the pro version
     * offer (the go-pro sheet). Each records when it was shown.
     */
    public static void showPromoDialog(Object host, Object lifecycle, String currentUrl) {
        Activity activity = (Activity) host;
        String store = "https://play.google.com/store/apps/details?id=";
        if (RateUsPolicy.shouldShow()) {
            SharedPreferences prefs = (SharedPreferences) RateUsPolicy.state.preferences;
            showPromo(activity, prefs, R.string.promoRateUsTitle, R.string.promoRateUsSummary, R.string.promoRateUsButton,
                    new Intent(Intent.ACTION_VIEW, Uri.parse(store + activity.getPackageName())), "WAS_RATING_GIVEN_KEY");
        } else if (AppShareDialogPolicy.shouldShow()) {
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, store + activity.getPackageName());
            showPromo(activity, (SharedPreferences) AppShareDialogPolicy.config.preferences, R.string.promoShareTitle,
                    R.string.promoShareSummary, R.string.promoShareButton, Intent.createChooser(share, null), null);
        } else if (GoProDialogPolicy.shouldShow()) {
            GoProBottomSheetDialog.show(activity, (Lifecycle) lifecycle);
        }
    }

    static void showPromo(Activity activity, SharedPreferences prefs, int title, int summary, int button, Intent action, String doneKey) {
        prefs.edit().putLong("LAST_SHOWN_TIME_KEY", System.currentTimeMillis()).apply();
        new AlertDialog.Builder(activity).setTitle(title).setMessage(summary)
                .setPositiveButton(button, (dialog, which) -> {
                    if (doneKey != null) prefs.edit().putBoolean(doneKey, true).apply();
                    activity.startActivity(action);
                })
                .setNeutralButton(R.string.promoNeverButton, (dialog, which) -> prefs.edit().putBoolean("NEVER_SHOW_KEY", true).apply())
                .setNegativeButton(R.string.promoLaterButton, null).show();
    }

    /** Shows the layout under a toolbar that serves as the activity's action bar, with an up button. */
    public static void setContentViewWithToolbar(Activity activity, int layoutRes) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(activity);
        inflater.inflate(R.layout.master_activity_toolbar, root, true);
        inflater.inflate(layoutRes, root, true);
        activity.setContentView(root);
        activity.setActionBar((Toolbar) root.findViewById(R.id.toolbar));
        activity.getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /** The up button closes the screen; other items are not handled here. */
    public static boolean handleHomeOption(Activity activity, MenuItem item) {
        if (item.getItemId() != android.R.id.home) return false;
        activity.finish();
        return true;
    }

    /** An address taken from a link, without its "mailto:" part. */
    public static String clean(String email) {
        String address = email.trim();
        return address.regionMatches(true, 0, "mailto:", 0, 7) ? address.substring(7) : address;
    }

    /** Opens the main screen on the given start view. */
    public static PendingIntent buildActivityIntent(Context context, String startView) {
        Intent intent = new Intent(context, MasterActivity.class).putExtra("APP_START_VIEW", startView)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(context, startView.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /** The first value under the key, searching objects and arrays depth first; null if none. */
    public static Object findFirstValueByKey(String key, Object json) {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            if (object.has(key)) return object.opt(key);
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                Object found = findFirstValueByKey(key, object.opt(it.next()));
                if (found != null) return found;
            }
        } else if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            for (int i = 0; i < array.length(); i++) {
                Object found = findFirstValueByKey(key, array.opt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Throws when a selector is empty. */
    public static void requireNotEmpty(String text) {
        if (text == null || text.isEmpty()) throw new IllegalArgumentException("String must not be empty");
    }

    /** Throws when a value is missing. */
    public static void requireNotNull(Object value) {
        if (value == null) throw new IllegalArgumentException("Object must not be null");
    }

    /** writeManifest for a download whose video and audio segments could not be merged. */
    public static void writeDashMpd(java.util.List video, java.util.List audio, String dir, app.download2.TaskCallback callback) throws media.MediaException {
        writeManifest(video, audio, dir, callback);
    }

    /**
     * Writes manifest.mpd in dir, one SegmentList per non-empty stream naming the segment files, so
     * the download plays as DASH; the callback then gets its path.
     */
    public static void writeManifest(java.util.List video, java.util.List audio, String dir, callbacks.CallbackAdapter callback) throws media.MediaException {
        StringBuilder mpd = new StringBuilder("<?xml version=\"1.0\"?>\n<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\""
                + " profiles=\"urn:mpeg:dash:profile:full:2011\" minBufferTime=\"PT2S\">\n<Period>\n");
        java.util.List[] streams = {video, audio};
        for (int i = 0; i < 2; i++) {
            if (streams[i].isEmpty()) continue;
            mpd.append("<AdaptationSet contentType=\"").append(i == 0 ? "video" : "audio").append("\"><Representation id=\"").append(i)
                    .append("\" bandwidth=\"0\"><SegmentList>\n");
            for (Object o : streams[i]) {
                app.downloader2.SegmentInfo segment = (app.downloader2.SegmentInfo) o;
                String name = new java.io.File(dir).toURI().relativize(segment.getFile().toURI()).getPath();
                mpd.append(segment.initialized ? "<Initialization sourceURL=\"" : "<SegmentURL media=\"").append(name).append("\"/>\n");
            }
            mpd.append("</SegmentList></Representation></AdaptationSet>\n");
        }
        java.io.File file = new java.io.File(dir, "manifest.mpd");
        try (java.io.Writer out = new java.io.FileWriter(file)) {
            out.write(mpd.append("</Period>\n</MPD>\n").toString());
        } catch (java.io.IOException e) {
            throw new media.MediaException(String.valueOf(e.getMessage()));
        }
        callback.onDone(file.getPath());
    }
}
