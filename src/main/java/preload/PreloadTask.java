package preload;

import android.content.Context;
import android.os.AsyncTask;

import app.core.EventDispatcher;
import app.downloader2.DownloadHelper;

/**
 * Builds the storage directory list in the background at startup, so the main screen finds it
 * ready.
 */
public final class PreloadTask extends AsyncTask<Void, Void, Void> {
    public final Context context;
    public final DownloadHelper helper;

    public PreloadTask(Context context, DownloadHelper helper) {
        this.context = context;
        this.helper = helper;
    }

    @Override
    protected Void doInBackground(Void... params) {
        EventDispatcher.getInstance();
        return null;
    }
}
