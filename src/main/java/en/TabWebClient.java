package en;

import android.webkit.WebView;

import rn.ShortcutHolder;

/**
 * A tab's WebView client: its WebView and the tabs it belongs to.
 */
public class TabWebClient {
    public final WebView webView;
    public final ShortcutHolder tabs;

    public TabWebClient(WebView webView, ShortcutHolder tabs) {
        this.webView = webView;
        this.tabs = tabs;
    }
}
