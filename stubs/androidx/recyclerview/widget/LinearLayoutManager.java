// Stand-in for AndroidX LinearLayoutManager: the stand-in RecyclerView always stacks items vertically.
package androidx.recyclerview.widget;

import android.content.Context;

import n4.LayoutManager;

public class LinearLayoutManager extends LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(int orientation) {
    }

    public LinearLayoutManager(Context context) {
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
