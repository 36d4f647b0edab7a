package mh;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user.
 */
public class a_2 {
    /** Sends an app-local broadcast. */
    public static void G(android.content.Intent intent) {
        app.core.Broadcasts.sendLocal(intent);
    }

    public static void K(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    public static void L(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
