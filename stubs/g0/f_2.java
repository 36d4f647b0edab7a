// Stand-in for AndroidX ActivityCompat (renamed g0.f): permission requests.
package g0;

import android.app.Activity;

public final class f_2 {
    public static void e(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
