/*
 * Opens the browser on a page inside MasterActivity and fakes a page-created window. It calls the
 * tab's chrome client onCreateWindow with a transport message, then feeds the new window's first
 * URL to that window's WebViewClient. What happens next depends on the browserPopupHandling string
 * preference, which is read at each pop-up, so one test can change it between pop-ups. The same
 * test then uses the tab list dialog, closes a tab from it and presses back, checking the tab
 * count, the current URL and the address field as it goes.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.Broadcasts;
import app.core2.BrowserTab;
import app.core2.FileViewFragmentTest;
import app.main.MasterFragment;
import defaults.DefaultsHolder;
import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.MasterActivity;

/** Pop-up windows a page opens become new tabs, are blocked, or are asked about, as browserPopupHandling says. */
@RunWith(RobolectricTestRunner.class)
public class PopupWindowTest {
    private MasterActivity activity;
    private BrowserTab browser;

    @Before
    public void openPage() {
        // The settings are cleared first so that each test starts from the same values, whatever
        // earlier tests stored.
        DefaultsHolder.settings.edit().clear().putInt("currentAcceptedPolicyVersion", 2).commit();
        activity = Robolectric.buildActivity(MasterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The browser is opened through the local broadcast, and the tab is then taken from the
        // fragment that shows it.
        Broadcasts.sendLocal(new Intent("SHOW_WEB_BROWSER_MSG").putExtra("URL_PARAM", "https://example.com/page"));
        shadowOf(Looper.getMainLooper()).idle();
        browser = (BrowserTab) ((MasterFragment) activity.currentFragment).browserView.instance;
    }

    /** The page opens a window, and the window's first load goes to url. */
    private void popup(String url) {
        WebView page = browser.tabManager.tabs.get(0).webView;
        // The transport travels in the message's obj; onCreateWindow must return true and place
        // the new WebView in it, and the test then reads that WebView back.
        WebView.WebViewTransport transport = page.new WebViewTransport();
        Message message = Message.obtain(new Handler(Looper.getMainLooper()));
        message.obj = transport;
        assertTrue(shadowOf(page).getWebChromeClient().onCreateWindow(page, false, true, message));
        WebView window = transport.getWebView();
        // The pop-up's target is passed in as the window's first main-frame navigation, marked as
        // having a gesture and not being a redirect.
        shadowOf(window).getWebViewClient().shouldOverrideUrlLoading(window, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void popupsFollowTheSetting() {
        // With "0" the pop-up becomes a new tab and is switched to, and the opened toast is shown.
        DefaultsHolder.settings.edit().putString("browserPopupHandling", "0").commit();
        popup("https://example.com/one");
        assertEquals(2, browser.tabManager.tabs.size());
        assertEquals("https://example.com/one", browser.tabManager.getCurrentUrl());
        assertEquals(activity.getString(R.string.browserViewContainerPopUpWindowOpened), ShadowToast.getTextOfLatestToast());

        // With "1" a tab is added, but the current URL stays on the first pop-up's page.
        DefaultsHolder.settings.edit().putString("browserPopupHandling", "1").commit();
        popup("https://example.com/two");
        assertEquals(3, browser.tabManager.tabs.size());
        assertEquals("https://example.com/one", browser.tabManager.getCurrentUrl());

        // With "3" no tab is added and the blocked toast is shown.
        DefaultsHolder.settings.edit().putString("browserPopupHandling", "3").commit();
        popup("https://example.com/three");
        assertEquals(3, browser.tabManager.tabs.size());
        assertEquals(activity.getString(R.string.browserViewContainerPopUpWindowBlocked), ShadowToast.getTextOfLatestToast());

        // With no stored value a question dialog appears; reset clears older dialogs so the latest
        // one is this question, and the tab count only rises once its positive button is pressed.
        DefaultsHolder.settings.edit().remove("browserPopupHandling").commit();
        ShadowAlertDialog.reset();
        popup("https://example.com/four");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(3, browser.tabManager.tabs.size());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, browser.tabManager.tabs.size());
        assertEquals("https://example.com/four", browser.tabManager.getCurrentUrl());
        assertEquals(activity.getString(R.string.browserViewContainerPopUpWindowOpened), ShadowToast.getTextOfLatestToast());
        // The tabs button's label is the current tab count.
        assertEquals("4", browser.tabsButton.getText().toString());

        // Tapping a tab's card in the list switches to that tab, which updates both the current
        // URL and the address field.
        browser.tabsButton.performClick();
        View list = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        ((View) FileViewFragmentTest.find(list, "https://example.com/two").getParent()).performClick();
        assertEquals("https://example.com/two", browser.tabManager.getCurrentUrl());
        assertEquals("https://example.com/two", browser.addressField.getText().toString());

        browser.tabsButton.performClick();
        list = ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
        // The shown tab's title text uses 0xFF00897B, while other tabs' titles use 0xFF757575.
        assertEquals("the shown tab's card is tinted", 0xFF00897B, FileViewFragmentTest.find(list, "https://example.com/two").getCurrentTextColor());
        assertEquals(0xFF757575, FileViewFragmentTest.find(list, "https://example.com/one").getCurrentTextColor());
        ((View) FileViewFragmentTest.find(list, "https://example.com/page").getParent()).findViewById(R.id.closeTab).performClick();
        assertEquals("3", browser.tabsButton.getText().toString());
        assertEquals("https://example.com/two", browser.tabManager.getCurrentUrl());

        // Back, with the menu drawer shut, closes a tab with no page before it.
        activity.drawerLayout.closeDrawer(activity.startMenuDrawerView);
        // The tab for two is the shown one when back is pressed; closing it lands on one and
        // leaves two tabs.
        activity.onBackPressed();
        assertEquals("https://example.com/one", browser.tabManager.getCurrentUrl());
        assertEquals(2, browser.tabManager.tabs.size());

        // A stored value that names no handling is asked about, as a missing one is.
        DefaultsHolder.settings.edit().putString("browserPopupHandling", "9").commit();
        // The reset makes sure a non-null latest dialog comes from this pop-up, and the count
        // stays at 2 while the question is open.
        ShadowAlertDialog.reset();
        popup("https://example.com/five");
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(2, browser.tabManager.tabs.size());
    }
}
