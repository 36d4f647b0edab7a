package rn;

import android.webkit.WebView;

/**
 * The browser's tabs: the page shown, the active tab, lookups by WebView and opening new ones.
 */
public interface ShortcutHolder extends shortcuts.ShortcutHolder {
    /** The URL of the page shown. */
    String getUrl();

    /** The title of the page shown. */
    String getTitle();

    /** Whether no page is shown (the start page). */
    boolean isBlankPage();

    /** The active tab, or null. */
    ShortcutGroup h();

    /** The tab showing the WebView, or null. */
    ShortcutGroup f(WebView view);

    /** Whether the browser is in private mode. */
    boolean m();

    /** Opens url in a new window; inBackground keeps the current tab in front. */
    void d(String url, boolean inBackground);

    /** Updates the tab count after a tab was added. */
    void l();

    /** Opens url in a new private tab. */
    void a(String url);

    /** Opens url in a new tab. */
    void c(String url);

    /** Updates the tab views; what names the change (3: tabs added). */
    void k(int what);

    default boolean isIncognito() {
        return m();
    }

    default void open(String url) {
        c(url);
    }

    default void openIncognito(String url) {
        a(url);
    }
}
