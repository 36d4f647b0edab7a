package ui;

import android.net.Uri;

/**
 * Works out a bookmark's host from its URL.
 */
public final class UrlHost {
    /** The host of url, or url itself when it has none. */
    public static String hostOf(String url) {
        String host = Uri.parse(url).getHost();
        return host != null ? host : url;
    }
}
