package in;

import android.webkit.WebView;

/**
 * Watches loaded pages and acts on those whose URL it handles; b tells whether it has acted.
 */
public abstract class c_2 {
    public boolean b;

    /** Whether the page at url is one this watcher handles. */
    public abstract boolean i(String url);

    /** Acts on the loaded page. */
    public abstract void g(WebView view);
}
