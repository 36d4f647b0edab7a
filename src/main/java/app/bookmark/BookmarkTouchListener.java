/*
 * Forwards a row's touch gesture to the panel's ItemTouchHelper, which it reaches through the
 * adapter's binding delegate. A touch down starts the drag for this row's holder, moves send raw
 * screen Y positions, and a lift or cancel ends the drag.
 */
package app.bookmark;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import n4.ItemTouchHelper;

/** In reorder mode a touch drags the row: down picks it up, moves follow the finger, up drops it. */
public final class BookmarkTouchListener implements View.OnTouchListener {
    public final BookmarksAdapter adapter;
    public final int kind;
    public final BookmarkViewHolder holder;

    public BookmarkTouchListener(BookmarksAdapter adapter, int kind, BookmarkViewHolder holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ItemTouchHelper helper = ((BookmarkPanel) adapter.binding.delegate).reorderHelper;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                helper.startDrag(holder);
                // Returning true on the down event is what makes the view receive the moves that
                // follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Raw Y is in screen coordinates, so the value is not affected by the dragged row
                // itself moving.
                helper.onDragMove(event.getRawY());
                return true;
            case MotionEvent.ACTION_UP:
            // A cancelled gesture ends the drag just like a lift, so an interrupted touch does not
            // leave a row held.
            case MotionEvent.ACTION_CANCEL:
                helper.endDrag();
                return true;
            default:
                // Other actions, such as a second finger going down, are not consumed.
                return false;
        }
    }
}
