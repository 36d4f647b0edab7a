package ui;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    /** Shows text; duration is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1). */
    public static void show(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
