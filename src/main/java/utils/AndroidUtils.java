/*
 * Adds a short string-resource toast to the in-process broadcast helpers this class extends.
 */
package utils;

import android.content.Context;
import android.widget.Toast;

import app.core.Broadcasts;

/**
 * In-process broadcast registration and short messages.
 */
public class AndroidUtils extends Broadcasts {
    public static void showToast(Context context, int textRes) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
    }
}
