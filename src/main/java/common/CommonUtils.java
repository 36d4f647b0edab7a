package common;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;

import app.downloader2.DownloadHelper;

import setup.SessionInitializer;

/** PIN lock switch-on and theme colour lookups. */
public final class CommonUtils {
    /** Turns the PIN lock on unless it is on already. */
    public static void init() {
        if (!DownloadHelper.hasSharedConfig()) {
            SessionInitializer.initialize(DownloadHelper.getInstance());
        }
    }

    /** Whether the PIN lock is on and a PIN is set. */
    public static boolean isReady() {
        return DownloadHelper.hasSharedConfig() && DownloadHelper.sharedConfig.prefs.contains("PASSCODE");
    }

    /** The colour a theme attribute names; a missing attribute is logged under the tag and gives black. */
    public static int resolveColor(Context context, String tag, int attr) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            Log.w(tag, "Theme attribute not set: " + attr);
            return 0xFF000000;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }
}
