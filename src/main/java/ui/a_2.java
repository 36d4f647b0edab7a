package ui;

import android.net.Uri;

/**
 * Works out a bookmark's host from its URL.
 */
public final class a_2 {
    public static final a_2 a = new a_2();

    /** The host of url, or url itself when it has none. */
    public static String b(String url) {
        String host = Uri.parse(url).getHost();
        return host != null ? host : url;
    }
}
