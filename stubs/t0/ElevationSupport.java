// Stand-in for AndroidX ViewCompat.getElevation.
package t0;

import android.view.View;

public final class ElevationSupport {
    public static float getElevation(View view) {
        return view.getElevation();
    }
}
