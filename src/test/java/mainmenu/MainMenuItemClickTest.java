/*
 * Starts the main activity and uses the start drawer's menu list and buttons as a user would. Each
 * list row sets MasterFragment's currentView, makes that view's content the first child of the
 * content frame and closes the drawer. Back presses then open and close the drawer. The settings
 * and tutorial buttons start their activities, and quit finishes the activity. The drawer is
 * opened before every click, because each click is expected to close it.
 */
package mainmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.main.MasterFragment;
import defaults.DefaultsHolder;
import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.MasterActivity;
import valnonix.apps.vd.activity.SettingsActivity;
import valnonix.apps.vd.activity.TutorialActivity;

/** The main menu drawer: each item shows its page or opens its screen, and the drawer closes. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuItemClickTest {

    @Test
    public void menuItemsShowTheirPagesAndCloseTheDrawer() {
        DefaultsHolder.settings.edit().clear().putInt("currentAcceptedPolicyVersion", 2).commit();
        MasterActivity activity = Robolectric.buildActivity(MasterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MasterFragment main = (MasterFragment) activity.currentFragment;
        ViewGroup content = activity.findViewById(R.id.contentFrame);
        RecyclerView list = activity.findViewById(R.id.mainMenuList);

        // Rows: browser, files, downloads.
        Object[][] rows = {{1, main.fileView}, {2, main.downloadView}, {0, main.browserView}};
        // Each row pairs a list position with the view it should show; the order files, downloads,
        // browser ends on the browser.
        for (Object[] row : rows) {
            // Toggles only when the drawer is closed, since toggling an open drawer would close
            // it.
            if (!activity.isStartDrawerOpen()) activity.toggleDrawer();
            list.getChildAt((Integer) row[0]).performClick();
            assertSame(row[1], main.currentView);
            // The shown view's content must sit at index 0 of the content frame.
            assertSame(main.currentView.getContentView(), content.getChildAt(0));
            assertFalse(activity.isStartDrawerOpen());
        }
        // Back on a page with no history opens the menu; back again closes it.
        activity.onBackPressed();
        // The browser has no history here, so back opens the menu instead of leaving.
        assertTrue(activity.isStartDrawerOpen());
        activity.onBackPressed();
        assertFalse(activity.isStartDrawerOpen());

        int[] buttons = {R.id.mainMenuSettingsButton, R.id.mainMenuTutorialButton};
        Class<?>[] screens = {SettingsActivity.class, TutorialActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // The previous click closed the drawer, so this toggle opens it.
            activity.toggleDrawer();
            activity.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertFalse(activity.isStartDrawerOpen());
        }

        activity.toggleDrawer();
        assertEquals("each bottom button shows its word", "Quit", ((TextView) activity.findViewById(R.id.mainMenuQuitButton)).getText().toString());
        activity.findViewById(R.id.mainMenuQuitButton).performClick();
        // Quit finishes the activity and leaves the drawer closed.
        assertTrue(activity.isFinishing());
        assertFalse(activity.isStartDrawerOpen());
    }
}
