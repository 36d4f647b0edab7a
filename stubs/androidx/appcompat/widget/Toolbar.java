// Stand-in for AppCompat's Toolbar: the platform toolbar, with the app's menu callbacks.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import menu.MenuCallback;
import menuview.ToolbarItemClickListener;

public class Toolbar extends android.widget.Toolbar {
    public ActionMenuView mMenuView;
    public final MenuProviders mMenuHostHelper = new MenuProviders();
    public MenuCallback mMenuBuilderCallback;
    public ToolbarItemClickListener mOnMenuItemClickListener;
    /** The presenter of an expanded action view (a search field), if any. */
    public o.ExpandedActionViewMenuPresenter mExpandedMenuPresenter;

    /** Stand-in for MenuHostHelper: the menu providers. */
    public static class MenuProviders {
        public final ArrayList providers = new ArrayList();
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
