// Stand-in for AndroidX Toolbar.OnMenuItemClickListener.
package widgets;

import android.view.MenuItem;

public interface MenuItemClickListener {
    boolean onMenuItemClick(MenuItem item);
}
