// Stand-in for a RecyclerView OrientationHelper (vertical): view edges and the space between padding.
package androidx.emoji2.text;

import android.view.View;
import android.view.ViewGroup;

public class g_2 {
    public ViewGroup parent;

    /** The total space between the paddings. */
    public int l() {
        return parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();
    }

    /** The view's bottom edge. */
    public int b(View view) {
        return view.getBottom();
    }

    /** The view's top edge. */
    public int e(View view) {
        return view.getTop();
    }

    /** The start of the space after the top padding. */
    public int k() {
        return parent.getPaddingTop();
    }
}
