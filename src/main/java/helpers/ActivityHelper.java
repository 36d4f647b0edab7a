package helpers;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;

/** Activity helpers shared by the settings and player screens. */
public final class ActivityHelper {

    /** Drops the focused view of a destroyed activity, so the input method lets go of it. */
    public static void onActivityDestroyed(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            focused.clearFocus();
        }
    }

    public static boolean isInPictureInPicture(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInPictureInPictureMode();
    }

    /** Mode 1 locks landscape, 2 portrait, anything else follows the sensor. */
    public static void applyOrientationMode(Activity activity, int mode) {
        activity.setRequestedOrientation(mode == 1 ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : mode == 2 ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
