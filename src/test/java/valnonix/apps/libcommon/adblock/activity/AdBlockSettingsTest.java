/*
 * Drives the three ad-block settings activities under Robolectric. The main screen passes the
 * current page URL on to the allowed-sites screen, opens the filter-list screen and shows a
 * warning when miner blocking is switched off. The allowed-sites screen edits the process-wide
 * WhitelistRegistry through a dialog and row taps, and announces changed hosts by broadcast. The
 * filter-list screen records a switched-off list's URL in the adBlockDisabledFilterLists set. The
 * first two tests put back the shared state they change in finally blocks.
 */
package valnonix.apps.libcommon.adblock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import java.util.ArrayList;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.adblock.AdblockRequestHandler;
import app.core.Broadcasts;
import app.whitelist.WhitelistRegistry;
import defaults.DefaultsHolder;
import model.AdblockSubscription;
import valnonix.apps.avd.R;

/** The ad-block settings screens: the main screen's links and toggles, the filter lists and the allowed sites. */
@RunWith(RobolectricTestRunner.class)
public class AdBlockSettingsTest {

    @Test
    public void settingsScreenOpensItsSubScreensAndWarnsOnMinerBlockOff() {
        // As in a new process, the holder takes this application's settings (and gets its own back after).
        SharedPreferences held = DefaultsHolder.preferences;
        // The package name plus "_preferences" with mode 0 is the file Android uses for an app's
        // default shared preferences.
        DefaultsHolder.preferences = RuntimeEnvironment.getApplication().getSharedPreferences(
                RuntimeEnvironment.getApplication().getPackageName() + "_preferences", 0);
        try {
            opensSubScreensAndWarnsOnMinerBlockOff();
        } finally {
            DefaultsHolder.preferences = held;
        }
    }

    private void opensSubScreensAndWarnsOnMinerBlockOff() {
        Intent start = new Intent().putExtra("CURRENT_PAGE_URL_PARAM", "https://news.example/a");
        AdBlockSettingsActivity activity = Robolectric.buildActivity(AdBlockSettingsActivity.class, start).setup().get();
        AdBlockSettingsActivity.SettingsFragment fragment = (AdBlockSettingsActivity.SettingsFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.settingsContentFrame);
        PreferenceScreen screen = (PreferenceScreen) fragment.preferenceManager.screen;
        // Clicking the allowed-sites entry must start that activity with the page URL copied from
        // the starting intent; the filter-list entry starts its own activity.
        screen.findPreference("adBlockWhiteList").performClick(null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdBlockSettingsForWhiteListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://news.example/a", next.getStringExtra("CURRENT_PAGE_URL_PARAM"));
        screen.findPreference("adBlockFilterListManage").performClick(null);
        assertEquals(AdBlockSettingsForFiltersActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Preference miner = screen.findPreference("minerBlockEnable");
        // One click must store false for minerBlockEnable and show the warning dialog; idling lets
        // the queued main-looper work run before the checks.
        miner.performClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DefaultsHolder.preferences.getBoolean("minerBlockEnable", true));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(activity.getString(R.string.minerBlockDisableWarningDialogTitle), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void allowedSitesAddAndRemoveAndBroadcastTheHosts() {
        // The registry is process-wide, so it is reset and seeded with one host; the screen then
        // lists exactly one row.
        WhitelistRegistry.getWhitelist().hosts.clear();
        WhitelistRegistry.getWhitelist().hosts.add("old.example");
        ArrayList<String> changed = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Each modification message carries one host name in its extra; the list keeps
                // them all in arrival order.
                changed.add(intent.getStringExtra("ADBLOCK_WHITE_LIST_MODIFIED_MSG_HOSTNAME_PARAM"));
            }
        };
        Broadcasts.registerReceiver(receiver, new IntentFilter("ADBLOCK_WHITE_LIST_MODIFIED_MSG"));
        try {
            Intent start = new Intent().putExtra("CURRENT_PAGE_URL_PARAM", "https://news.example/a");
            ActivityController<AdBlockSettingsForWhiteListActivity> controller =
                    Robolectric.buildActivity(AdBlockSettingsForWhiteListActivity.class, start).setup();
            AdBlockSettingsForWhiteListActivity activity = controller.get();
            assertEquals(1, activity.hostList.getChildCount());

            activity.findViewById(R.id.addButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            EditText host = dialog.findViewById(R.id.hostEdit);
            // The dialog starts filled with the host part of the page URL from the starting
            // intent.
            assertEquals("news.example", host.getText().toString());
            // A blank entry is refused: the dialog stays open and the registry still has one host.
            host.setText(" ");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(dialog.isShowing());
            assertEquals(1, WhitelistRegistry.getWhitelist().hosts.size());
            // Mixed case is stored lower-cased; the dialog closes and a second row appears.
            host.setText("News.Example");
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertTrue(WhitelistRegistry.getWhitelist().hosts.contains("news.example"));
            assertEquals(2, activity.hostList.getChildCount());

            // The older host sits at index 1, so the newly added one is listed before it.
            TextView old = (TextView) activity.hostList.getChildAt(1);
            assertEquals("old.example", old.getText().toString());
            // Tapping the row removes the host from both the registry and the list.
            old.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(WhitelistRegistry.getWhitelist().hosts.contains("old.example"));
            assertEquals(1, activity.hostList.getChildCount());

            // Once the screen has paused and stopped, a change message must have arrived for both
            // hosts; comparing as sets ignores order and repeats.
            controller.pause().stop();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Set.of("news.example", "old.example"), Set.copyOf(changed));
        } finally {
            // Unregistering and clearing here keep this receiver and these hosts from reaching
            // later tests.
            Broadcasts.unregisterReceiver(receiver);
            WhitelistRegistry.getWhitelist().hosts.clear();
        }
    }

    @Test
    public void filterListsScreenStoresSwitchedOffLists() throws InterruptedException {
        // A new subscription is inserted; the screen lists it as its last row, with the checkbox
        // as the row's first child, checked.
        AdblockSubscription list = new AdblockSubscription();
        list.name = "Test list";
        list.url = "https://lists.example/test.txt";
        AdblockRequestHandler.insertSubscription(list);
        ActivityController<AdBlockSettingsForFiltersActivity> controller =
                Robolectric.buildActivity(AdBlockSettingsForFiltersActivity.class).setup();
        AdBlockSettingsForFiltersActivity activity = controller.get();
        CheckBox row = (CheckBox) ((ViewGroup) activity.filterList.getChildAt(activity.filterList.getChildCount() - 1)).getChildAt(0);
        assertTrue(row.isChecked());
        // Unchecking the list and then stopping the screen must add the list's URL to
        // adBlockDisabledFilterLists.
        row.performClick();
        controller.pause().stop();
        // The stored set is polled up to 100 times, 20 ms apart (about 2 s), because the write may
        // complete after stop returns.
        for (int i = 0; i < 100 && !DefaultsHolder.preferences.getStringSet("adBlockDisabledFilterLists", Set.of()).contains(list.url); i++) {
            Thread.sleep(20);
        }
        assertTrue(DefaultsHolder.preferences.getStringSet("adBlockDisabledFilterLists", Set.of()).contains(list.url));
    }
}
