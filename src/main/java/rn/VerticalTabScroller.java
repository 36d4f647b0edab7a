package rn;

import android.widget.ScrollView;

/**
 * Scrolls the vertical tab list.
 */
public class VerticalTabScroller {
    public final ScrollView scrollView;

    public VerticalTabScroller(ScrollView scrollView) {
        this.scrollView = scrollView;
    }
}
