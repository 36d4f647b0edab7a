// Stand-in for AndroidX ToolbarActionBar
package h;

import android.view.Window;

public class ToolbarActionBar {
    public DecorToolbar mDecorToolbar;
    public Window.Callback mWindowCallback;

    /** The decor toolbar holder. */
    public static class DecorToolbar {
        public Toolbar mToolbar;
    }

    /** The toolbar. */
    public static class Toolbar {
        public boolean isOverflowMenuShowing() {
            return false;
        }
    }
}
