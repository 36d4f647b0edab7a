package rn;

import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

/**
 * Scrolls the tab list: vertically in portrait, horizontally otherwise.
 */
public class o_2 {
    public final ScrollView v;
    public final HorizontalScrollView w;

    public o_2(ScrollView v, HorizontalScrollView w) {
        this.v = v;
        this.w = w;
    }
}
