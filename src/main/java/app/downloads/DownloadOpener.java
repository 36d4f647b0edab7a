package app.downloads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/** Opens a downloaded file in an app that can show it; a video found on a page goes to its choice dialogs. */
public final class DownloadOpener {
    public final Activity activity;

    public DownloadOpener(Activity activity, int kind) {
        this.activity = activity;
    }

    public void open(Download download) {
        if (download.video != null) {
            new downloadui.VideoChooser(activity, download.video).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(download.path)), download.mimeType)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
