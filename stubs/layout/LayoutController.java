// Stand-in for RecyclerView.LayoutManager: its parent's bounds and children.
package layout;

import android.view.View;
import android.view.ViewGroup;

public class LayoutController {
    public ViewGroup parent;
    public int width;

    public int getPaddingStart() {
        return parent.getPaddingStart();
    }

    public int getPaddingEnd() {
        return parent.getPaddingEnd();
    }

    public View getChild(int index) {
        return parent.getChildAt(index);
    }

    /**
     * Ignores item decoration insets, unlike RecyclerView, which subtracts them.
     */
    public static int getDecoratedLeft(View view) {
        return view.getLeft();
    }

    public static int getDecoratedRight(View view) {
        return view.getRight();
    }
}
