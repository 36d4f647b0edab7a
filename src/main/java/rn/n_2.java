package rn;

import android.widget.ScrollView;

/**
 * Scrolls the vertical tab list.
 */
public class n_2 {
    public final ScrollView u;

    public n_2(ScrollView u) {
        this.u = u;
    }
}
