/*
 * Adds a short-toast helper, taking a string resource, to the inherited local-broadcast methods.
 */
package app.common;

import android.content.Context;
import android.widget.Toast;

import app.core.Broadcasts;

/** Local-broadcast and toast helpers. */
public final class CommonUtils extends Broadcasts {
    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
