package shortcuts;

import android.webkit.WebSettings;

import app.core2.BrowserTab;
import tabs.WebTab;

/**
 * Opens pages in new tabs of a browser, private ones for a private tab.
 */
public final class ShortcutHolder {
    public BrowserTab browser;
    public boolean incognito;

    public boolean isIncognito() {
        return incognito;
    }

    public void open(String url) {
        browser.tabManager.open().load(url);
    }

    /** Opens the page in a tab that keeps no cache or site storage. */
    public void openIncognito(String url) {
        WebTab tab = browser.tabManager.open();
        tab.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        tab.webView.getSettings().setDomStorageEnabled(false);
        tab.load(url);
    }
}
