// Stand-in for the Media3 Log helper.
package logs;

import android.util.Log;

public final class LogHelper {
    public static void error(String message, Throwable error) {
        Log.e("Media", message, error);
    }
}
