/*
 * Starts MasterActivity with cleared preferences and a stored remote config that picks the
 * single-view main screen, then types into its address bar. Each entry goes through go, which sets
 * the text and fires the Go editor action, and the test then reads the current tab's URL. A bare
 * host gets https, and free text becomes a search on the default engine until Settings picks
 * another. about:blank loads as typed and empty input leaves the page unchanged. A refused site
 * shows a toast and opens no extra tab.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.main.MainViewFragment;
import defaults.DefaultsHolder;
import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.MasterActivity;
import valnonix.apps.vd.activity.SettingsActivity;
import valnonix.apps.vd.activity.SettingsActivityTest;
import valnonix.apps.vd.viewcontainer.internal.webbrowser.urledit.UrlEdit;

/** The single-view main screen (remote BROWSER_MAIN_MENU 2) with its tutorial chip; its address bar: addresses load, text searches with the engine chosen in Settings, unsupported sites are refused. */
@RunWith(RobolectricTestRunner.class)
public class InputHandlerTest {

    @Test
    public void addressBarLoadsSearchesOrRefuses() throws Exception {
        // clear() wipes choices left by earlier tests, such as a search engine, before the policy
        // acceptance is stored.
        DefaultsHolder.settings.edit().clear().putInt("currentAcceptedPolicyVersion", 2).commit();
        // The remote flag, as fetched, picks the single-view screen.
        Files.write(new File(DefaultsHolder.context.getFilesDir(), "remote_config.json").toPath(),
                "{\"BROWSER_MAIN_MENU\": 2}".getBytes(StandardCharsets.UTF_8));
        MasterActivity activity = Robolectric.buildActivity(MasterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainViewFragment main = (MainViewFragment) activity.currentFragment;
        BrowserTab browser = main.browserController;
        // The tutorial target view is visible on the start page.
        assertEquals(View.VISIBLE, ((View) browser.startPage.tutorialButton.target).getVisibility());
        UrlEdit address = (UrlEdit) browser.addressField;

        go(address, "example.com/a");
        // An address with no scheme is given https.
        assertEquals("https://example.com/a", browser.tabManager.getCurrentUrl());
        go(address, "funny cats");
        // Spaces in the typed text are encoded as %20 in the search query.
        assertEquals("https://www.google.com/search?q=funny%20cats", browser.tabManager.getCurrentUrl());
        // Option 1 of the Search engine setting is chosen in a separately built SettingsActivity;
        // the shared preferences carry that choice to the browser.
        SettingsActivityTest.choose(Robolectric.buildActivity(SettingsActivity.class).setup().get(), "Search engine", 1);
        go(address, "red apples");
        assertEquals("the engine chosen in Settings", "https://www.bing.com/search?q=red%20apples", browser.tabManager.getCurrentUrl());
        go(address, "about:blank");
        assertEquals("about:blank", browser.tabManager.getCurrentUrl());
        go(address, "");
        assertEquals("nothing typed loads nothing", "about:blank", browser.tabManager.getCurrentUrl());

        go(address, "m.youtube.com/watch?v=1");
        // The refused address leaves the earlier about:blank page in place, and the tab count
        // stays at 1.
        assertEquals("about:blank", browser.tabManager.getCurrentUrl());
        assertEquals(activity.getString(R.string.browserUnsupportedSiteMsg), ShadowToast.getTextOfLatestToast());
        assertEquals(1, browser.tabManager.tabs.size());
    }

    /** Types text into the address bar and presses Go. */
    private static void go(UrlEdit address, String text) {
        address.setTextSilent(text);
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
    }
}
