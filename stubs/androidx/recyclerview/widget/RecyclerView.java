// Stand-in for AndroidX RecyclerView: a vertical list that creates, binds and lays out a view for every adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import app.bookmark.ActionRunner;
import com.google.android.material.datepicker.c_2;

import n4.ViewHolder;
import n4.Adapter;
import n4.LayoutManager;

public class RecyclerView extends ViewGroup {
    public static final int VERTICAL = 1;
    /** Whether queued updates may be posted as C instead of a direct layout request. */
    public static boolean X0;

    /** Queue of item-range updates from the adapter; any entry makes the next layout rebind. */
    public final c_2 y = new c_2();
    public final State B0 = new State();
    public final Runnable C = this::requestLayout;
    public boolean M;
    public boolean N;
    public boolean U;

    private Adapter adapter;
    private boolean dirty;
    private int contentHeight;
    private float lastY;
    private boolean dragging;

    /** Stand-in for the list state: f marks a whole-data-set change. */
    public static class State {
        public boolean f;
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    /** Shows the adapter's items and follows its change notifications. */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.k(new ActionRunner(this, 7));
        }
        W(true);
        requestLayout();
    }

    /** Items are always stacked vertically, whatever the manager. */
    public void setLayoutManager(LayoutManager layoutManager) {
        requestLayout();
    }

    /** Dividers are not drawn by this stand-in. */
    public void g(Object decoration) {
    }

    /** Dividers are not drawn by this stand-in. */
    public void addItemDecoration(Object decoration) {
    }

    /** Checks that no layout is running; layouts here never overlap a change. */
    public void i(String message) {
    }

    /** Marks every shown item as stale, so the next layout creates and binds them again. */
    public void W(boolean dispatchChange) {
        dirty = true;
    }

    /** Called before a child view is removed; the stand-in keeps no per-child state. */
    public void p(View child) {
    }

    private void rebind() {
        removeAllViewsInLayout();
        int count = adapter == null ? 0 : adapter.d();
        for (int position = 0; position < count; position++) {
            int type = adapter.f(position);
            ViewHolder holder = adapter.i(this, type);
            holder.itemViewType = type;
            adapter.h(holder, position);
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            addViewInLayout(holder.itemView, -1, checkLayoutParams(lp) ? lp : generateDefaultLayoutParams(), true);
        }
        dirty = false;
        B0.f = false;
        ((java.util.ArrayList) y.c).clear();
        y.a = 0;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (dirty || y.k()) {
            rebind();
        }
        int width = MeasureSpec.getSize(widthSpec);
        int total = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            total += child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        contentHeight = total;
        setMeasuredDimension(width, resolveSize(total, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            top += lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight() + lp.bottomMargin;
        }
        scrollTo(0, Math.max(0, Math.min(getScrollY(), contentHeight - getHeight())));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(event.getY() - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int max = Math.max(0, contentHeight - getHeight());
            scrollTo(0, Math.max(0, Math.min(max, getScrollY() + (int) (lastY - event.getY()))));
            lastY = event.getY();
        }
        return true;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
