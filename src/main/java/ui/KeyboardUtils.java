package ui;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;

/** View helpers of the main menu. */
public final class KeyboardUtils {
    /** Closes every activity of the task, which quits the app. */
    public static void finishApp(Activity activity) {
        activity.finishAffinity();
    }

    /** The colour a theme attribute names, resolved from the view's theme. */
    public static int resolveColorAttr(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }
}
