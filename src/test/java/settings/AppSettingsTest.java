/*
 * Exercises the shared settings wrapper over its SharedPreferences. Values round-trip, numbers
 * kept as strings are parsed on read, and reads that cannot parse or that find the wrong stored
 * type return the caller's default.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bridge.MultiTypeHolder;

/** The preferences wrapper the app reads and writes its settings through. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    @Test
    public void valuesAreStoredAndUnreadableOnesFallBackToTheirDefaults() {
        MultiTypeHolder settings = AppSettings.settings;
        SharedPreferences prefs = (SharedPreferences) settings.target;

        settings.setBooleanPref("gestureDrawerSwipeEnabled", false);
        assertFalse(settings.getBooleanPref("gestureDrawerSwipeEnabled", true));
        settings.setStringPref("downloadMaxActiveDownloads", "3");
        assertEquals(3, settings.getIntPref("downloadMaxActiveDownloads", "2"));
        // The store view reads the same backing entry, so the string written through settings is
        // seen as "3" there.
        assertEquals("3", AppSettings.store.getStringPref("downloadMaxActiveDownloads", "2"));

        settings.setStringPref("downloadMaxActiveDownloads", "abc");
        assertEquals(5, settings.getIntPref("downloadMaxActiveDownloads", "5"));
        // Writing an int straight into the preferences bypasses the wrapper, so the boolean,
        // string and string-set reads below meet a mismatched type and must each return their
        // default.
        prefs.edit().putInt("flag", 1).commit();
        assertTrue(settings.getBooleanPref("flag", true));
        assertEquals("d", settings.getStringPref("flag", "d"));
        HashSet<String> defaults = new HashSet<>();
        assertEquals(defaults, settings.getStringSetPref("flag", defaults));
    }
}
