// Stand-in for AppCompat's ActionBar: the platform action bar behind the app's helpers.
package ui;

import android.app.ActionBar;

public class AppBar {
    final ActionBar bar;

    public AppBar(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows or hides the up arrow. */
    public void setFlag(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }

    /** Shows the home area with the flags set. */
    public void update() {
        bar.setDisplayShowHomeEnabled(true);
    }

    public void setEnabled(boolean enabled) {
        bar.setHomeButtonEnabled(enabled);
    }

    public int getDisplayOptions() {
        return bar.getDisplayOptions();
    }

    public void setDisplayOptions(int options) {
        bar.setDisplayOptions(options);
    }
}
