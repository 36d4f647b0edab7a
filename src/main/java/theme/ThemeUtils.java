package theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;

/** Tints toolbar menus with theme colours. */
public final class ThemeUtils {

    /** The colour a theme attribute names; black, logged under tag, when the theme lacks it. */
    public static int resolveColor(Context context, String tag, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            Log.w(tag, "Theme attribute not set: " + attr);
            return 0xFF000000;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** Colours the titles of every menu item. */
    public static void applyToolbarColor(int color, Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            SpannableString title = new SpannableString(item.getTitle() == null ? "" : item.getTitle());
            title.setSpan(new ForegroundColorSpan(color), 0, title.length(), 0);
            item.setTitle(title);
        }
    }

    /** Tints the icon of every menu item. */
    public static void applyIconColor(int color, Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                icon.mutate().setTintList(ColorStateList.valueOf(color));
            }
        }
    }
}
