package in;

import android.webkit.WebView;

/**
 * Watches loaded pages and acts on those whose URL it handles; acted tells whether it has acted.
 */
public abstract class PageWatcher {
    public boolean acted;

    /** Whether the page at url is one this watcher handles. */
    public abstract boolean matches(String url);

    /** Acts on the loaded page. */
    public abstract void act(WebView view);
}
