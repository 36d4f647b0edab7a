package support;

import android.app.Activity;
import android.content.Intent;

import app.core.Broadcasts;

/** Opens a history entry: the page is shown in the browser and the history screen closes. */
public final class ContextHelper {
    public final Activity activity;

    public ContextHelper(Activity activity) {
        this.activity = activity;
    }

    public void openUrl(String url) {
        Broadcasts.sendLocal(new Intent("SHOW_WEB_BROWSER_MSG").putExtra("URL_PARAM", url));
        activity.finish();
    }
}
