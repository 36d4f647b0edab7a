package sites;

import android.net.Uri;

import valnonix.apps.avd.R;

/** Sites whose videos the app may not download. */
public final class UnsupportedSites {
    private static final String[] HOSTS = {"youtube.com", "youtu.be"};

    /** The message to show instead of loading url, or -1 when the site is supported. */
    public static int getMessageRes(String url) {
        String host = Uri.parse(url).getHost();
        if (host != null) {
            host = host.toLowerCase();
            for (String blocked : HOSTS) {
                if (host.equals(blocked) || host.endsWith("." + blocked)) {
                    return R.string.browserUnsupportedSiteMsg;
                }
            }
        }
        return -1;
    }
}
