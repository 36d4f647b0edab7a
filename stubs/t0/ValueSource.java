// Stand-in for AndroidX ViewCompat.hasOnClickListeners.
package t0;

import android.view.View;

public final class ValueSource {
    public static boolean hasClickListeners(View view) {
        return view.hasOnClickListeners();
    }
}
