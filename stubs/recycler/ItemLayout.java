// Stand-in for RecyclerView.LayoutManager: child count and item positions of views.
package recycler;

import android.view.View;
import android.view.ViewGroup;

public class ItemLayout {
    public ViewGroup parent;

    public int childCount() {
        return parent == null ? 0 : parent.getChildCount();
    }

    /** The adapter position of a child view: its index in its parent. */
    public static int positionOf(View view) {
        return ((ViewGroup) view.getParent()).indexOfChild(view);
    }
}
