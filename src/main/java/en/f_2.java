package en;

import android.webkit.WebView;

import rn.ShortcutHolder;

/**
 * A tab's WebView client: its WebView and the tabs it belongs to.
 */
public class f_2 {
    public final WebView a;
    public final ShortcutHolder b;

    public f_2(WebView a, ShortcutHolder b) {
        this.a = a;
        this.b = b;
    }
}
