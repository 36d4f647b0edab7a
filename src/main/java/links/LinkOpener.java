package links;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens web links in the app that handles them.
 */
public final class LinkOpener {
    public static void openUrl(Object host, String url) {
        ((Activity) host).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
