package downloadui;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.ArrayList;

import app.media.PayloadHandler;
import dialogs.SelectionDialogListener;
import downloading.DownloadItem;
import downloading.DownloadStarter;
import formats.FormatOption;
import formats.VideoFormat;
import model.MediaSource;
import model.Video;
import names.FileNames;
import urls.UrlEntry;
import valnonix.apps.avd.R;

/**
 * Starts the download of a video found on a page: a video with several streams first asks for
 * the format (its quality), then the chosen stream goes to the download service as the
 * add-download dialog sends it.
 */
public final class VideoChooser implements FormatSelectionListener, DownloadStarter {
    final Activity activity;
    final Video video;

    public VideoChooser(Activity activity, Video video) {
        this.activity = activity;
        this.video = video;
    }

    /** Asks for the format when there are several, else starts the only one. */
    public void show() {
        ArrayList formats = new ArrayList();
        ArrayList<String> labels = new ArrayList<>();
        for (Object item : video.videos) {
            MediaSource source = (MediaSource) item;
            FormatOption option = new FormatOption();
            option.format = new VideoFormat();
            option.format.source = source;
            formats.add(option);
            labels.add(source.quality > 0 ? source.quality + "p" : FileNames.fromUrl(source.request.url));
        }
        if (formats.size() == 1) {
            onFormatSelected(((FormatOption) formats.get(0)).format);
            return;
        }
        SelectionDialogListener listener = new SelectionDialogListener(formats, false, this, 0);
        new AlertDialog.Builder(activity).setTitle(R.string.browserFormatDialogTitle)
                .setSingleChoiceItems(labels.toArray(new String[0]), 0, listener)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, listener).show();
    }

    public void onFormatSelected(VideoFormat format) {
        start(new DownloadItem(), format.source.request.url);
    }

    /** Hands the stream to the download service with the name the add-download dialog suggests. */
    public void start(DownloadItem item, String url) {
        new PayloadHandler(activity, 2).handleRequest(FileNames.fromUrl(url), new UrlEntry(url, null), null);
    }
}
