/*
 * Static helpers that forward an intent to Broadcasts.sendLocal or show a toast.
 */
package mh;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages to the user.
 */
public class Messages {
    /** Sends an app-local broadcast. */
    public static void sendLocal(android.content.Intent intent) {
        app.core.Broadcasts.sendLocal(intent);
    }

    /**
     * A toast from a resource id is always short.
     */
    public static void showToast(Context context, int messageId) {
        Toast.makeText(context, messageId, Toast.LENGTH_SHORT).show();
    }

    /**
     * A toast from text takes its duration from the caller.
     */
    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }
}
