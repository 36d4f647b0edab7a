package popup;

import android.content.Context;

import shortcuts.ShortcutHolder;

/**
 * A page's request to open a pop-up window, and where the window would open.
 */
public class PopupWindowRequest {
    public Context context;
    public ShortcutHolder shortcutHolder;
}
