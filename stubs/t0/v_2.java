// Stand-in for AndroidX OnApplyWindowInsetsListener
package t0;

import android.view.View;

public interface v_2 {
    y1_2 l(View view, y1_2 insets);
}
