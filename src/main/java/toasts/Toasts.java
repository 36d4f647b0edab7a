/*
 * Shows a short toast with the text of a string resource straight away.
 */
package toasts;

import android.content.Context;
import android.widget.Toast;

/** Short toasts. */
public final class Toasts {
    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
