package app.browser.startpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core2.BrowserTab;
import app.main.MasterFragment;
import defaults.DefaultsHolder;
import model.Shortcut;
import store.Stores;
import valnonix.apps.vd.activity.MasterActivity;
import valnonix.apps.vd.viewcontainer.internal.webbrowser.urledit.UrlEdit;

/** The browser opens on its start page: its field hands typing to the address bar, its shortcuts open pages. */
@RunWith(RobolectricTestRunner.class)
public class StartPageViewTest {
    private final Shortcut shortcut = new Shortcut("https://news.example/", "News", null, null, 0);
    private BrowserTab browser;

    @Before
    public void openBrowser() {
        DefaultsHolder.settings.edit().clear().putInt("currentAcceptedPolicyVersion", 2).commit();
        Stores.shortcutStore().cache.items.add(shortcut);
        MasterActivity activity = Robolectric.buildActivity(MasterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        browser = (BrowserTab) ((MasterFragment) activity.currentFragment).browserView.instance;
    }

    @After
    public void removeShortcut() {
        Stores.shortcutStore().cache.items.remove(shortcut);
    }

    @Test
    public void typingOnTheStartPageLoadsTheAddress() {
        StartPageView page = browser.startPage;
        assertSame(page.view, browser.pageFrame.getChildAt(0));
        assertEquals(View.GONE, browser.addressField.getVisibility());

        page.urlEdit.setText("news.");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, browser.addressField.getVisibility());
        assertEquals(View.GONE, page.urlEdit.getVisibility());
        assertEquals("news.", browser.addressField.getText().toString());
        RecyclerView suggestions = (RecyclerView) browser.webView.containerView.getChildAt(0);
        assertEquals("News", ((TextView) suggestions.getChildAt(0)).getText().toString());

        browser.addressField.setText("example.com");
        browser.addressField.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://example.com", browser.tabManager.getCurrentUrl());
        assertSame(browser.tabManager.tabs.get(0).webView, browser.pageFrame.getChildAt(0));
        assertEquals(View.VISIBLE, browser.addressField.getVisibility());
        assertEquals(View.GONE, browser.webView.containerView.getVisibility());

        ((UrlEdit) browser.addressField).setTextSilent("funny cats");
        browser.addressField.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://www.google.com/search?q=funny%20cats", browser.tabManager.getCurrentUrl());
        assertEquals(1, browser.tabManager.tabs.size());
    }

    @Test
    public void shortcutOpensItsPage() {
        RecyclerView shortcuts = browser.startPage.view.findViewById(valnonix.apps.avd.R.id.startPageShortCuts);
        TextView row = (TextView) shortcuts.getChildAt(0);
        assertEquals("News", row.getText().toString());
        row.performClick();
        assertEquals("https://news.example/", browser.tabManager.getCurrentUrl());
        assertTrue(browser.startPage.view.getParent() == null);
    }
}
