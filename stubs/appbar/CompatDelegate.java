// Stand-in for the AppCompat delegate: makes the action bar on first use.
package appbar;

import android.content.Context;

public class CompatDelegate {
    public final Context context;
    public CompatActionBar actionBar;

    public CompatDelegate(Context context) {
        this.context = context;
    }

    public void ensureActionBar() {
        if (actionBar == null) {
            actionBar = new CompatActionBar();
        }
    }

    public Context getActionBarContext() {
        return context;
    }
}
