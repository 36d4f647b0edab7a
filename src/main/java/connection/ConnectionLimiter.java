/*
 * Reads the setting again on every call, so a changed value applies to the next request.
 */
package connection;

import android.preference.PreferenceManager;

import http.Request;
import valnonix.apps.vd.application.MyApplication;

/** How many connections a download may open, from the downloadMaxConnections setting. */
public final class ConnectionLimiter {
    public int getConnectionCount(Request request) {
        String value = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance()).getString("downloadMaxConnections", "3");
        try {
            // Numbers below 1, such as "0" or "-2", become 1. Text that is not a number, such as
            // "abc", gives 3.
            return Math.max(1, Integer.parseInt(value));
        } catch (NumberFormatException e) {
            return 3;
        }
    }
}
