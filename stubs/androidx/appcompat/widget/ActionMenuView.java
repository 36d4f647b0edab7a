// Stand-in for AppCompat's ActionMenuView: the platform one, with the app's menu callbacks.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import menu.MenuCallback;
import menuview.MenuItemClickHandler;
import menuview.OverflowPresenter;

public class ActionMenuView extends android.widget.ActionMenuView {
    public MenuCallback mMenuBuilderCallback;
    public MenuItemClickHandler mOnMenuItemClickListener;
    public OverflowPresenter mPresenter;

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
