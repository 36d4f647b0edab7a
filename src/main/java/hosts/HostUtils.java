package hosts;

import android.net.Uri;

/** URL host helpers. */
public final class HostUtils {

    /** The URL's host in lower case, or "" when it has none. */
    public static String getHost(String url) {
        String host = Uri.parse(url).getHost();
        return host == null ? "" : host.toLowerCase();
    }
}
