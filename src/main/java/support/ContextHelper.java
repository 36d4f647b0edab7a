package support;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Opens a history entry: the page is shown in the browser and the history screen closes. */
public final class ContextHelper {
    public final Activity activity;

    public ContextHelper(Activity activity) {
        this.activity = activity;
    }

    public void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .setClassName(activity, "valnonix.apps.vd.activity.MasterActivity")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
