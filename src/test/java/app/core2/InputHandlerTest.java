package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.BackStackRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.main.MainViewFragment;
import defaults.DefaultsHolder;
import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.MasterActivity;
import valnonix.apps.vd.viewcontainer.internal.webbrowser.urledit.UrlEdit;

/** The address bar of the single-view main screen (BROWSER_MAIN_MENU 2): addresses load, text searches, unsupported sites are refused. */
@RunWith(RobolectricTestRunner.class)
public class InputHandlerTest {

    @Test
    public void addressBarLoadsSearchesOrRefuses() {
        DefaultsHolder.settings.edit().clear().putInt("currentAcceptedPolicyVersion", 2).commit();
        MasterActivity activity = Robolectric.buildActivity(MasterActivity.class).setup().get();
        // What MasterActivity.onCreate does when the remote flag picks the single-view screen.
        MainViewFragment main = new MainViewFragment();
        activity.currentFragment = main;
        BackStackRecord transaction = new BackStackRecord(activity.getSupportFragmentManager());
        transaction.e(R.id.contentFrame, main, null);
        transaction.h(false);
        shadowOf(Looper.getMainLooper()).idle();
        BrowserTab browser = main.browserController;
        UrlEdit address = (UrlEdit) browser.addressField;

        address.setTextSilent("example.com/a");
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://example.com/a", browser.tabManager.getCurrentUrl());

        address.setTextSilent("funny cats");
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://www.google.com/search?q=funny%20cats", browser.tabManager.getCurrentUrl());

        address.setTextSilent("m.youtube.com/watch?v=1");
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://www.google.com/search?q=funny%20cats", browser.tabManager.getCurrentUrl());
        assertEquals(activity.getString(R.string.browserUnsupportedSiteMsg), ShadowToast.getTextOfLatestToast());
        assertTrue(browser.tabManager.tabs.size() == 1);
    }
}
