package app.downloads;

import android.app.Activity;

import java.io.File;

/** Opens a download: a video found on a page goes to its choice dialogs, a downloaded file opens as the files list does. */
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
        mm.FileListAdapter.openFile(activity, new File(download.path));
    }
}
