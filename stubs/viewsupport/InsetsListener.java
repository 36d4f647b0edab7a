// Stand-in for AndroidX OnApplyWindowInsetsListener.
package viewsupport;

import android.view.View;

public interface InsetsListener {
    ConsentFlag onApplyInsets(View view, ConsentFlag insets);
}
