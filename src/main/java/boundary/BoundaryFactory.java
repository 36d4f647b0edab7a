package boundary;

import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/** URL pieces used for file names and host checks; also the app's image-loading module hook. */
public class BoundaryFactory {
    /** The URL's host; throws for a URL without one. */
    public static String getHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            throw new IllegalArgumentException("No host in " + url);
        }
        return host;
    }

    /** The extension of the URL's last path segment ("ts" for ".../seg1.ts?x=1"), or "". */
    public static String urlExtension(String url) {
        String segment = Uri.parse(url).getLastPathSegment();
        int dot = segment == null ? -1 : segment.lastIndexOf('.');
        return dot < 0 ? "" : segment.substring(dot + 1);
    }

    /** Adds the app's own loaders; the app adds none. */
    public void registerComponents(Glide glide, Registry registry) {
    }
}
