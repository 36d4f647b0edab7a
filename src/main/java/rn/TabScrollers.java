package rn;

import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

/**
 * Scrolls the tab list: vertically in portrait, horizontally otherwise.
 */
public class TabScrollers {
    public final ScrollView vertical;
    public final HorizontalScrollView horizontal;

    public TabScrollers(ScrollView vertical, HorizontalScrollView horizontal) {
        this.vertical = vertical;
        this.horizontal = horizontal;
    }
}
