// Stand-in for AppCompat's Toolbar.OnMenuItemClickListener.
package menuview;

import android.view.MenuItem;

public interface ToolbarItemClickListener {
    boolean onMenuItemClick(MenuItem item);
}
