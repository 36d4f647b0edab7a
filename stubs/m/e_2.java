// Stand-in for AppCompat's ContextThemeWrapper (renamed m.e): a context with a theme of its own.
package m;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class e_2 extends ContextThemeWrapper {
    public e_2(Context base, int theme) {
        super(base, theme);
    }
}
