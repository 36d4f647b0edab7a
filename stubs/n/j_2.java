// Stand-in for AndroidX MenuBuilder.Callback
package n;

import android.view.MenuItem;

public interface j_2 {
    boolean n(l_2 menu, MenuItem item);

    void q(l_2 menu);
}
