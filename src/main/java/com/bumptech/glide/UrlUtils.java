package com.bumptech.glide;

import android.net.Uri;

/** URL helpers. */
public final class UrlUtils {
    /** The host of a URL, or "" when it has none. */
    public static String getHost(String url) {
        String host = Uri.parse(url).getHost();
        return host == null ? "" : host;
    }
}
