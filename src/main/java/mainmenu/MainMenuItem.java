/*
 * Immutable description of one drawer row: a kind number, icon and title resources, an optional
 * tint attribute and the click handler a holder attaches.
 */
package mainmenu;

import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public final class MainMenuItem {
    /**
     * buildItems uses 1 for ordinary rows, 3 for the buy-pro row and 2 for the stream recorder
     * row.
     */
    public final int kind;
    @DrawableRes public final int iconRes;
    @StringRes public final int titleRes;
    // -1 means the icon keeps its own colors
    @AttrRes public final int tintAttr;
    public final View.OnClickListener onClick;

    public MainMenuItem(int kind, @DrawableRes int iconRes, @StringRes int titleRes, @AttrRes int tintAttr,
                        MainMenuItemClick onClick) {
        this.kind = kind;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.tintAttr = tintAttr;
        this.onClick = onClick;
    }
}
