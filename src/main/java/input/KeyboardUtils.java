package input;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Soft-keyboard and theme-colour helpers for views. */
public class KeyboardUtils {

    public static void showKeyboard(View view) {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the keyboard shown for view or any view inside it. */
    public static void hide(View view) {
        hideKeyboard(view);
    }

    /** True for the blank-page URL that the start page stands for: empty or about:blank. */
    public static boolean isUrl(String url) {
        return url == null || url.isEmpty() || url.equals("about:blank");
    }

    /** The colour a theme attribute names, resolved from the view's theme. */
    public static int resolveColor(View view, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }

    public static int getThemeColor(View view, int attr) {
        return resolveColor(view, attr);
    }
}
