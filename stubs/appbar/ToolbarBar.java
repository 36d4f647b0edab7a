// Stand-in for the AppCompat toolbar action bar: menu clicks go to the window callback.
package appbar;

import android.view.Window;

public class ToolbarBar {
    public Window.Callback windowCallback;
}
