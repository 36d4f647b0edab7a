// Stand-in for AndroidX TintableCompoundDrawablesView (renamed).
package x0;

import android.content.res.ColorStateList;

public interface u_2 {
    void setSupportCompoundDrawablesTintList(ColorStateList tint);
}
