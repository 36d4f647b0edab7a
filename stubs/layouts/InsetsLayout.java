// Stand-in for the AndroidX DrawerLayout insets it keeps: stores them and lays out again.
package layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class InsetsLayout extends FrameLayout {
    public int insetLeft;
    public int insetTop;
    public int insetRight;

    public InsetsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onInsetsChanged() {
        requestLayout();
    }
}
