// Stand-in for AndroidX ToolbarActionBar
package h;

import android.view.Window;

public class r0_2 {
    public Bar a;
    public Window.Callback b;

    /** The decor toolbar holder. */
    public static class Bar {
        public Toolbar a;
    }

    /** The toolbar. */
    public static class Toolbar {
        public boolean q() {
            return false;
        }
    }
}
