// Stand-in for AppCompat's AppCompatActivity: a FragmentActivity whose toolbar serves as its action bar and whose menu and configuration events reach its fragments.
package appcompat;

import android.content.res.Configuration;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import host.ActionBarHost;

public class AppCompatActivity extends FragmentActivity implements ActionBarHost {

    /** Makes the toolbar this activity's action bar. */
    public void setSupportActionBar(android.widget.Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /** The action bar, wrapped for the app's helpers; null when there is none. */
    public ui.AppBar getSupportActionBar() {
        return getActionBar() == null ? null : new ui.AppBar(getActionBar());
    }

    @Override
    public ActionBarHost.Controller getActionBarController() {
        return this::invalidateOptionsMenu;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getSupportFragmentManager().dispatchCreateOptionsMenu(menu, getMenuInflater());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return getSupportFragmentManager().dispatchOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getSupportFragmentManager().dispatchConfigurationChanged(newConfig, null);
    }

    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration newConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig);
        getSupportFragmentManager().dispatchConfigurationChanged(newConfig, isInMultiWindowMode);
    }

    /** Permission results go to the fragments too, which asked through this activity. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (androidx.fragment.app.Fragment fragment : getSupportFragmentManager().c.g()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        if (!getSupportFragmentManager().popBackStack()) super.onBackPressed();
    }
}
