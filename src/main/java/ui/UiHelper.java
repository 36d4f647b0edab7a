package ui;

import android.content.Context;
import android.widget.Toast;

/** Short messages and list splitting for the app's helpers. */
public final class UiHelper {
    /** Shows a string resource as a short toast. */
    public static void showMessage(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    /** Shows text as a toast of the given length (0 short, 1 long). */
    public static void showText(Context context, String text, int length) {
        Toast.makeText(context, text, length).show();
    }

    /** Splits a comma-separated list, trimming each entry. */
    public static String[] splitList(String list) {
        return list.trim().split("\\s*,\\s*");
    }
}
