package rn;

import android.view.View;
import android.webkit.WebView;

/**
 * One browser tab as the page callbacks see it.
 */
public interface ShortcutGroup {
    /** The tab's WebView. */
    WebView h();

    /** The tab's view in the tab list. */
    View c();

    /** A request made by the page at pageUrl (with its referer headers). */
    void n(String pageUrl, sf.e_2 request);

    /** Data the page's session reported. */
    void v(kj.SessionData data);

    /** Page data reported for the page at pageUrl. */
    void I(String pageUrl, tj.PageData data);

    /** A request made by the page at pageUrl, from the active tab. */
    void B(String pageUrl, sf.e_2 request);
}
