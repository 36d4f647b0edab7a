// Stand-in for Material's MaterialColors: n resolves a colour attribute from a view's theme.
package p8;

import android.util.TypedValue;
import android.view.View;

public final class a_2 {
    public static int n(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException("Theme attribute not set: " + attr);
        }
        return value.resourceId != 0 ? view.getContext().getColor(value.resourceId) : value.data;
    }
}
