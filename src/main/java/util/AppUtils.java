package util;

import android.content.Intent;

import app.core.Broadcasts;
import valnonix.apps.vd.application.MyApplication;

/** Local broadcasts and the app's readiness. */
public final class AppUtils {
    public static void sendLocalBroadcast(Intent intent) {
        Broadcasts.sendLocal(intent);
    }

    public static android.os.Looper getMainLooper() {
        return android.os.Looper.getMainLooper();
    }

    /** True once the application object exists. */
    public static boolean isReady() {
        return MyApplication.instance != null;
    }
}
