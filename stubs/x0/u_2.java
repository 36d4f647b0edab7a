// Stand-in for AndroidX TintableCompoundDrawablesView.
package x0;

import android.content.res.ColorStateList;

public interface u_2 {
    void setSupportCompoundDrawablesTintList(ColorStateList tint);
}
