// Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation button opens and closes the start drawer.
package appcompat;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;

import drawer.DrawerListener;

public class ActionBarDrawerToggle implements DrawerListener {
    /** The toggle's indicator; n() refreshes it. */
    public final ActionBarDrawerToggle a = this;
    final DrawerLayout drawerLayout;
    final Toolbar toolbar;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.toolbar = toolbar;
        toolbar.setNavigationOnClickListener(v -> toggle());
    }

    View startDrawer() {
        for (int i = 0; i < drawerLayout.getChildCount(); i++) {
            View child = drawerLayout.getChildAt(i);
            int gravity = child.getLayoutParams() instanceof FrameLayout.LayoutParams
                    ? ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity : -1;
            if (gravity != -1 && (gravity & Gravity.START) == Gravity.START) {
                return child;
            }
        }
        return null;
    }

    /** Three white bars in a 24dp square. */
    Drawable menuIcon() {
        int u = Math.round(toolbar.getResources().getDisplayMetrics().density);
        Drawable[] bars = new Drawable[3];
        for (int n = 0; n < 3; n++) {
            GradientDrawable bar = new GradientDrawable();
            bar.setColor(Color.WHITE);
            bar.setSize(18 * u, 2 * u);
            bars[n] = bar;
        }
        LayerDrawable icon = new LayerDrawable(bars);
        // A static icon; AppCompat draws an animated drawer arrow instead.
        for (int n = 0; n < 3; n++) icon.setLayerInset(n, 3 * u, (6 + 5 * n) * u, 3 * u, (16 - 5 * n) * u);
        return icon;
    }

    /** Refreshes the indicator after a configuration change. */
    public void n() {
        syncState();
    }

    /** Shows the navigation icon and its description for the drawer's state. */
    public void syncState() {
        View drawer = startDrawer();
        if (!(toolbar.getNavigationIcon() instanceof LayerDrawable)) toolbar.setNavigationIcon(menuIcon());
        // Fixed text; AppCompat uses the description resources passed to its constructor.
        toolbar.setNavigationContentDescription(drawer != null && DrawerLayout.isDrawerOpen(drawer) ? "Close" : "Open");
    }

    /** Opens the start drawer, or closes it when open. */
    public void toggle() {
        View drawer = startDrawer();
        if (drawer == null) return;
        // Lock modes are ignored, unlike AppCompat, which respects locked drawers.
        if (DrawerLayout.isDrawerOpen(drawer)) drawerLayout.closeDrawer(drawer);
        else drawerLayout.openDrawer(drawer, true);
    }

    /**
     * Does nothing; AppCompat moves its arrow with the slide offset.
     */
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    public void onDrawerOpened(View drawerView) {
        syncState();
    }

    public void onDrawerClosed(View drawerView) {
        syncState();
    }

    public void onDrawerStateChanged(int newState) {
    }
}
