// Stand-in for AndroidX ViewCompat helpers
package t0;

import android.view.View;

public class e0_2 {
    public static boolean b(View view) {
        return view.getFitsSystemWindows();
    }

    public static void m(View view, Runnable action) {
        view.postOnAnimation(action);
    }
}
