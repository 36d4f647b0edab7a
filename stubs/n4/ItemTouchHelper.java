// Stand-in for AndroidX ItemTouchHelper: moves a dragged row to the row under the finger.
package n4;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemTouchHelper {
    public final Callback callback;
    public RecyclerView recyclerView;
    private int dragPosition = -1;

    public ItemTouchHelper(Callback callback) {
        this.callback = callback;
    }

    /** Rows are moved by the callback; the adapter stays the owner of the order. */
    public abstract static class Callback {
        /** Moves the item at from to to; false refuses the move. */
        public abstract boolean onMove(RecyclerView recyclerView, int from, int to);

        /** Called once the row is dropped. */
        public void onDropped(RecyclerView recyclerView) {
        }
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** Starts dragging the row of holder; the list's parents stop taking the finger's moves until it lifts. */
    public void startDrag(ViewHolder holder) {
        dragPosition = recyclerView.indexOfChild(holder.itemView);
        recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
    }

    /** Follows the finger at screen height rawY. */
    public void onDragMove(float rawY) {
        if (dragPosition < 0) {
            return;
        }
        int[] origin = new int[2];
        recyclerView.getLocationOnScreen(origin);
        float y = rawY - origin[1] + recyclerView.getScrollY();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (y >= child.getTop() && y < child.getBottom()) {
                if (i != dragPosition && callback.onMove(recyclerView, dragPosition, i)) {
                    dragPosition = i;
                }
                return;
            }
        }
    }

    /** Drops the dragged row. */
    public void endDrag() {
        if (dragPosition >= 0) {
            dragPosition = -1;
            callback.onDropped(recyclerView);
        }
    }
}
