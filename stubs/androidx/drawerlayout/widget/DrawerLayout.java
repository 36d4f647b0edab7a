// Stand-in for AndroidX DrawerLayout: shows its first child as content and its children with a start or end layout_gravity as drawers, hidden until opened; lock modes and listeners as the app uses them.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import drawer.DrawerListener;

public class DrawerLayout extends FrameLayout {
    public static final int LOCK_MODE_UNLOCKED = 0, LOCK_MODE_LOCKED_CLOSED = 1, LOCK_MODE_LOCKED_OPEN = 2;

    /** The listeners told about drawer changes. */
    public ArrayList mListeners;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isDrawer(child)) {
                child.setVisibility(GONE);
                child.setClickable(true);
            }
        }
    }

    static boolean isDrawer(View view) {
        if (!(view.getLayoutParams() instanceof LayoutParams)) return false;
        int gravity = ((LayoutParams) view.getLayoutParams()).gravity;
        return gravity != -1 && (gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK & ~Gravity.CENTER_HORIZONTAL) != 0;
    }

    /** A tap beside an open drawer closes it, unless it is locked open. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int n = 0; n < getChildCount(); n++) {
                View child = getChildAt(n);
                if (isDrawer(child) && isDrawerOpen(child) && getDrawerLockMode(child) != LOCK_MODE_LOCKED_OPEN
                        && (event.getX() < child.getLeft() || event.getX() >= child.getRight())) {
                    closeDrawer(child);
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    /** Adds a listener for drawer changes. */
    public void addDrawerListener(DrawerListener listener) {
        if (mListeners == null) mListeners = new ArrayList();
        mListeners.add(listener);
    }

    /** Whether the drawer is open. */
    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == VISIBLE;
    }

    /** Whether the drawer shows at all (same as open here, drawers do not slide). */
    public static boolean isDrawerVisible(View drawer) {
        return isDrawerOpen(drawer);
    }

    /** Opens the drawer; lock modes only stop the user's swipes, which this stand-in has none of. */
    public void openDrawer(View drawer, boolean animate) {
        if (isDrawerOpen(drawer)) return;
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        notifyListeners(drawer, true);
    }

    /** Closes the drawer. */
    public void closeDrawer(View drawer) {
        if (!isDrawerOpen(drawer)) return;
        drawer.setVisibility(GONE);
        notifyListeners(drawer, false);
    }

    /** Sets the lock mode; locked modes move the drawer to their state. */
    public void setDrawerLockMode(View drawer, int lockMode) {
        drawer.setTag(lockMode);
        if (lockMode == LOCK_MODE_LOCKED_CLOSED && isDrawerOpen(drawer)) {
            drawer.setVisibility(GONE);
            notifyListeners(drawer, false);
        } else if (lockMode == LOCK_MODE_LOCKED_OPEN && !isDrawerOpen(drawer)) {
            drawer.setVisibility(VISIBLE);
            notifyListeners(drawer, true);
        }
    }

    /** The drawer's lock mode. */
    public int getDrawerLockMode(View drawer) {
        Object mode = drawer.getTag();
        return mode instanceof Integer ? (Integer) mode : LOCK_MODE_UNLOCKED;
    }

    public void setDrawerElevation(float elevation) {
        for (int i = 0; i < getChildCount(); i++) {
            if (isDrawer(getChildAt(i))) getChildAt(i).setElevation(elevation);
        }
    }

    void notifyListeners(View drawer, boolean opened) {
        if (mListeners == null) return;
        // As the real layout: every listener gets the slide before any gets opened or closed.
        ArrayList listeners = new ArrayList(mListeners);
        for (Object o : listeners) ((DrawerListener) o).onDrawerSlide(drawer, opened ? 1f : 0f);
        for (Object o : listeners) {
            if (opened) ((DrawerListener) o).onDrawerOpened(drawer);
            else ((DrawerListener) o).onDrawerClosed(drawer);
        }
        for (Object o : listeners) ((DrawerListener) o).onDrawerStateChanged(0);
    }
}
