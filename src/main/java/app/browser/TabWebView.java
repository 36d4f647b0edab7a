package app.browser;

import android.view.View;

/** The web view of a tab as its toolbar sees it: collapse hides the expanded URL bar. */
public class TabWebView {
    public Object container;

    public void collapse() {
        ((View) container).clearFocus();
    }
}
