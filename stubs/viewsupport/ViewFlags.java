// Stand-in for AndroidX ViewCompat's fitsSystemWindows check.
package viewsupport;

import android.view.View;

public final class ViewFlags {
    public static boolean fitsSystemWindows(View view) {
        return view.getFitsSystemWindows();
    }
}
