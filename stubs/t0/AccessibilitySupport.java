// Stand-in for AndroidX ViewCompat.setImportantForAccessibility.
package t0;

import android.view.View;

public final class AccessibilitySupport {
    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }
}
