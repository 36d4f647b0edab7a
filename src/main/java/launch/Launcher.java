package launch;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the app's components from a context.
 */
public class Launcher {
    public final Object context;
    public final int kind;

    public Launcher(Object context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Asks DownloadService to download the request's link, under the name typed (method) when one is given. */
    public void launch(LaunchParams params) {
        Intent intent = new Intent("DOWNLOAD_START_REQ", null, (Context) context, valnonix.apps.vd.downloadmanager.service.DownloadService.class);
        intent.putExtra("URL_PARAM", params.request.url);
        if (params.method != null && !params.method.isEmpty()) {
            intent.putExtra("FILE_PATH_PARAM", new java.io.File(settings.AppSettings.getDownloadDirectory(), params.method).getPath());
        }
        startService(intent);
    }

    /** Starts the service; false when the system refused to start it. */
    public boolean startService(Intent intent) {
        try {
            return ((Context) context).startService(intent) != null;
        } catch (RuntimeException e) {
            analytics.Analytics.logException(e);
            return false;
        }
    }
}
