package r8;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;

/** Colours of the toolbar menus taken from the theme. */
public final class ThemeUtils {
    /** The colour the theme gives attr; black when the theme lacks it (tag names the asking screen). */
    public static int resolveColor(Context context, String tag, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : 0xFF000000;
    }

    /** Shows every item title of menu in color. */
    public static void tintMenuText(int color, Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle() != null) {
                SpannableString title = new SpannableString(item.getTitle());
                title.setSpan(new ForegroundColorSpan(color), 0, title.length(), 0);
                item.setTitle(title);
            }
        }
    }

    /** Tints every item icon of menu with color. */
    public static void tintMenuIcons(int color, Menu menu) {
        for (int i = 0; i < menu.size(); i++) {
            Drawable icon = menu.getItem(i).getIcon();
            if (icon != null) {
                icon.mutate().setTintList(ColorStateList.valueOf(color));
            }
        }
    }
}
