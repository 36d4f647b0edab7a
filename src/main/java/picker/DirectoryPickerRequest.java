package picker;

import android.app.Activity;

import app.bridge.MultiTypeHolder;

import results.ActivityResultHost;

/** A pick of the old download folder: who asked, where files go, and who shows the progress. */
public final class DirectoryPickerRequest {
    public final Activity activity;
    public final Object host;
    public final String targetPath;
    public final MultiTypeHolder progress;

    public DirectoryPickerRequest(Activity activity, ActivityResultHost host, String targetPath, MultiTypeHolder progress) {
        this.activity = activity;
        this.host = host;
        this.targetPath = targetPath;
        this.progress = progress;
    }
}
