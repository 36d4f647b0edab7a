// Stand-in for AndroidX TextViewCompat (renamed).
package x0;

import android.content.res.ColorStateList;
import android.widget.TextView;

public final class p_2 {
    /** Tints the compound drawables of view. */
    public static void f(TextView view, ColorStateList tint) {
        view.setCompoundDrawableTintList(tint);
    }
}
