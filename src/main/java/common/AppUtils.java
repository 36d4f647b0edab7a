/*
 * Each method hands its arguments straight to one platform call or to app.core.Broadcasts, adding
 * no checks or state of its own.
 */
package common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.Toast;

import app.core.Broadcasts;

/** Helpers of the file screen: the app's in-process broadcasts, the main looper and toasts. */
public final class AppUtils {
    public static Looper getMainLooper() {
        return Looper.getMainLooper();
    }

    /**
     * The receiver object registered here is the one to pass to unregisterLocalReceiver later.
     */
    public static void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        Broadcasts.registerReceiver(receiver, filter);
    }

    public static void unregisterLocalReceiver(BroadcastReceiver receiver) {
        Broadcasts.unregisterReceiver(receiver);
    }

    /**
     * textRes is a string resource id, and the toast uses the short duration.
     */
    public static void showToast(Context context, int textRes) {
        Toast.makeText(context, textRes, Toast.LENGTH_SHORT).show();
    }
}
