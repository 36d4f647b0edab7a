// Stand-in for AndroidX AccessibilityViewCommand
package app.session;

import android.view.View;

public interface r0_2 {
    boolean c(View view);
}
