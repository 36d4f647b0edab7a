// Stand-in for AndroidX ViewCompat helpers
package t0;

import android.view.View;

public class f0_2 {
    public static int d(View view) {
        return view.getLayoutDirection();
    }
}
