/*
 * Checks TutorialActivity's flow and the flags it keeps in TutorialState's prefs. Opening it marks
 * it shown, and Skip finishes it without marking it done. Six Next taps reach a storage choice
 * that appears once a second directory is registered, and picking SD card sets the download
 * folder. One more Next and Done finish the tutorial and mark it done. The finally removes the
 * extra directory and points the download root back at the first one.
 */
package valnonix.apps.vd.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static valnonix.apps.vd.activity.SettingsActivityTest.find;
import static valnonix.apps.vd.activity.SettingsActivityTest.idle;
import static valnonix.apps.vd.activity.SettingsActivityTest.row;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import settings.AppSettings;
import storage.StorageDirectories;
import storageregistry.StorageRegistry;
import tutorialstate.TutorialState;

/** The tutorial: Skip closes it, Next goes through every slide and Done marks it done. */
@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    @Test
    public void skipClosesAndDoneAfterAllSlidesMarksDone() {
        List<String> dirs = ((StorageDirectories) StorageRegistry.getInstance().storage).directories;
        // An extra directory registered as a second volume, so the storage slide has a choice to
        // offer.
        String sdCard = "/storage/0000-0000/Download";
        dirs.add(sdCard);
        // Clearing the tutorial prefs makes both flags come only from this run.
        TutorialState.instance.prefs.edit().clear().commit();
        try {
            TutorialActivity skipped = Robolectric.buildActivity(TutorialActivity.class).setup().get();
            assertTrue(TutorialState.instance.prefs.getBoolean("WAS_SHOWN_KEY", false));
            row(skipped, "Skip").performClick();
            assertTrue(skipped.isFinishing());
            assertFalse(TutorialState.instance.prefs.getBoolean("WAS_DONE_KEY", false));

            TutorialActivity activity = Robolectric.buildActivity(TutorialActivity.class).setup().get();
            // Each of the six Next taps is checked not to finish the tutorial early.
            for (int i = 0; i < 6; i++) {
                assertFalse(activity.isFinishing());
                row(activity, "Next").performClick();
                idle();
            }
            assertNotNull("with two volumes the storage choice shows", find(activity, "Choose storage"));
            find(activity, "SD card").performClick();
            assertEquals(sdCard, AppSettings.getDownloadDirectory());
            row(activity, "Next").performClick();
            idle();
            assertNotNull(find(activity, "All set"));
            row(activity, "Done").performClick();
            assertTrue(activity.isFinishing());
            assertTrue(TutorialState.instance.prefs.getBoolean("WAS_DONE_KEY", false));
        } finally {
            dirs.remove(sdCard);
            // Points the download root back at the first directory, so later tests don't use the
            // removed path.
            AppSettings.store.setStringPref("downloadDirectoryRoot", dirs.get(0));
        }
    }
}
