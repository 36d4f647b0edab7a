// Stand-in for RecyclerView's ViewBoundsCheck.Callback: children and the parent's bounds.
package layout;

import android.view.View;

public interface ChildBoundsCallback {
    View getChildView(int index);

    int getCount();

    int getScrollRange();

    int getLeftWithMargin(View view);

    int getRightWithMargin(View view);
}
