package en;

import android.content.Context;

import rn.ShortcutHolder;

/**
 * Handles pop-up windows a page opens, as the browserPopupHandling setting says.
 */
public class PopupHandler extends popup.PopupWindowRequest {
    public final Context a;
    public final ShortcutHolder b;

    public PopupHandler(Context a, ShortcutHolder b) {
        this.a = a;
        this.b = b;
        context = a;
        shortcutHolder = b;
    }
}
