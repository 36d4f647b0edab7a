package valnonix.apps.vd.viewcontainer.internal.webbrowser.menu;

import android.widget.PopupWindow;

/** The browser's "more actions" popup with its navigation row. */
public class BrowserMoreActionsMenuWithNavigation {
    /** The popup while it exists. */
    public PopupWindow popup;

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }
}
