package app.downloads;

import android.app.Activity;

import java.io.File;

/** Opens a downloaded file as the files list does: videos in the app's player, others in an app that can show them. */
public final class DownloadOpener {
    public final Activity activity;

    public DownloadOpener(Activity activity, int kind) {
        this.activity = activity;
    }

    public void open(Download download) {
        mm.FileListAdapter.openFile(activity, new File(download.path));
    }
}
