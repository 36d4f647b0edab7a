/*
 * Drives SettingsActivity through pause, stop and resume to check that the PIN prompt follows the
 * lock timeout. It borrows SettingsActivityTest's helpers to switch the lock on and pick the 30 s
 * timeout. It then backdates the stored last-active time, so the next resume falls outside the
 * timeout and must start PinEnterActivity with type 4.
 */
package valnonix.apps.vd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.downloader2.DownloadHelper;

/** With the PIN lock on, coming back to the app after the lock timeout asks for the PIN. */
@RunWith(RobolectricTestRunner.class)
public class PinLockForegroundTest {

    @Test
    public void returningAfterTimeoutAsksForPin() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = controller.get();
        SettingsActivityTest.enablePinLock(activity, "1234");
        // Ends the PinEnterActivity that enablePinLock started and kept, so only this controller's
        // activity stays alive.
        SettingsActivityTest.destroyAll();
        SettingsActivityTest.choose(activity, "Lock after", 1);
        // Empties the queue of activities started so far, so later getNextStartedActivity calls
        // see only what a resume starts.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }

        // A quick leave and return stays inside the timeout, so nothing may be started.
        controller.pause().stop().restart().resume();
        assertNull("not within the 30 s timeout", shadowOf(activity).getNextStartedActivity());

        controller.pause().stop();
        // 31000 ms back puts the last activity one second past the 30000 ms that "Lock after"
        // entry 1 stores.
        DownloadHelper.sharedConfig.prefs.edit().putLong("LAST_ACTIVE_MILLIS", System.currentTimeMillis() - 31000).commit();
        controller.restart().resume();
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(PinEnterActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(4, ask.getIntExtra("type", -1));
    }
}
