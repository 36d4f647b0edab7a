/*
 * Runs the browser's start page inside MasterActivity with three shortcuts, News, Mail and Video,
 * placed in the static shortcut cache before the activity is built and removed after each test.
 * The helpers click start-page views, read shortcut rows, which are TextViews in a RecyclerView,
 * and fill the shortcut dialog. They idle the main looper after each step so that adapter changes
 * and posted work are applied. Two tests run a local HttpServer, one serving a favicon and one
 * serving suggestion answers, and poll the looper until the result shows.
 * SuggestionService.suggestUrl is restored in a finally block.
 */
package app.browser.startpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.android.material.chip.Chip;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import javax.imageio.ImageIO;

import app.core2.BrowserTab;
import app.main.MainViewFragment;
import app.main.MasterFragment;
import defaults.DefaultsHolder;
import model.Shortcut;
import search.SuggestionService;
import store.Stores;
import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.MasterActivity;
import valnonix.apps.vd.activity.SettingsActivity;
import valnonix.apps.vd.activity.SettingsActivityTest;
import valnonix.apps.vd.application.MyApplication;
import valnonix.apps.vd.viewcontainer.internal.webbrowser.urledit.UrlEdit;

/**
 * The browser opens on its start page: its field hands typing to the address bar and its suggestions (shortcuts,
 * then the suggestion server's words); its shortcuts open pages and are added, edited, deleted and dragged; its tutorial chip stays dismissed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPageViewTest {
    private MasterActivity activity;
    private BrowserTab browser;
    private RecyclerView rows;

    @Before
    public void openBrowser() {
        // Settings are cleared and the policy version stored before any activity reads them.
        DefaultsHolder.settings.edit().clear().putInt("currentAcceptedPolicyVersion", 2).commit();
        String[] titles = {"News", "Mail", "Video"};
        for (int i = 0; i < 3; i++) {
            Stores.shortcutStore().cache.items.add(new Shortcut(titles[i], "https://" + titles[i].toLowerCase() + ".example/", "", null, i));
        }
        activity = Robolectric.buildActivity(MasterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        browser = (BrowserTab) ((MasterFragment) activity.currentFragment).browserView.instance;
        rows = browser.startPage.view.findViewById(R.id.startPageShortCuts);
    }

    @After
    public void removeShortcuts() {
        // The cache is static; clearing it undoes what setup and the test put in it.
        Stores.shortcutStore().cache.items.clear();
    }

    private String rowText(int index) {
        // Idling first lets the RecyclerView lay out pending adapter changes before the row is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) rows.getChildAt(index)).getText().toString();
    }

    private void click(int id) {
        browser.startPage.view.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the latest shortcut dialog and presses OK. */
    private void saveDialog(String title, String url) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog view's first two children are the title field and the URL field, in that
        // order.
        ViewGroup fields = (ViewGroup) shadowOf(dialog).getView();
        ((EditText) fields.getChildAt(0)).setText(title);
        ((EditText) fields.getChildAt(1)).setText(url);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typingOnTheStartPageLoadsTheAddress() {
        StartPageView page = browser.startPage;
        // Before any typing, the start page fills the page frame and the address bar is hidden.
        assertSame(page.view, browser.pageFrame.getChildAt(0));
        assertEquals(View.GONE, browser.addressField.getVisibility());

        // Typing into the start page's field hands the text to the address bar, which shows while
        // the start field hides; the first suggestion is the News shortcut matching news.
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
        // Text that contains a space is not an address, so GO searches it with the default engine
        // in the same tab, with the space encoded as %20.
        browser.addressField.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://www.google.com/search?q=funny%20cats", browser.tabManager.getCurrentUrl());
        assertEquals(1, browser.tabManager.tabs.size());
    }

    @Test
    public void shortcutOpensItsPageAndTakesItsIcon() {
        TextView row = (TextView) rows.getChildAt(0);
        assertEquals("News", row.getText().toString());
        // Opening a shortcut detaches the start page from its parent.
        row.performClick();
        assertEquals("https://news.example/", browser.tabManager.getCurrentUrl());
        assertTrue(browser.startPage.view.getParent() == null);
        Bitmap icon = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        WebView page = browser.tabManager.tabs.get(0).webView;
        // The icon the page reports is stored on the matching shortcut as the same Bitmap object.
        shadowOf(page).getWebChromeClient().onReceivedIcon(page, icon);
        assertSame(icon, ((Shortcut) Stores.shortcutStore().cache.items.get(0)).icon);
    }

    @Test
    public void addAndEditAShortcutWithItsIcon() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", png);
        // Only /favicon.ico is served, so the icon the new shortcut ends up with must come from
        // that path of its host and not from /shop.
        server.createContext("/favicon.ico", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            click(R.id.startPageShortcutAdd);
            // A blank URL is rejected with the no-URL toast and adds no row.
            saveDialog("Shop", " ");
            assertEquals(activity.getString(R.string.addDownloadDialogNoUrlErrorMsg), ShadowToast.getTextOfLatestToast());
            click(R.id.startPageShortcutAdd);
            saveDialog("Shop", "http://127.0.0.1:" + server.getAddress().getPort() + "/shop");
            assertEquals("Shop", rowText(3));
            // The row first shows a generated icon; the loop waits up to 100 × 50 ms for that
            // object to be replaced, and the 16-pixel width shows that the downloaded PNG arrived.
            Bitmap generated = ((Shortcut) rows.getChildAt(3).getTag()).icon;
            for (int i = 0; i < 100 && ((Shortcut) rows.getChildAt(3).getTag()).icon == generated; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(16, ((Shortcut) rows.getChildAt(3).getTag()).icon.getWidth());
        } finally {
            server.stop(0);
        }

        rows.getChildAt(1).performLongClick();
        click(R.id.startPageShortcutEdit);
        saveDialog("Inbox", "mail.example/inbox");
        assertEquals("Inbox", rowText(1));
        Shortcut edited = (Shortcut) Stores.shortcutStore().cache.items.get(1);
        assertEquals("https://mail.example/inbox", edited.url);
        assertEquals(4, Stores.shortcutStore().cache.items.size());
    }

    @Test
    public void deleteSelectedShortcuts() {
        // With nothing selected, delete only shows a toast.
        click(R.id.startPageShortcutDelete);
        assertEquals(activity.getString(R.string.browserStartPageNoShortcutSelectedMsg), ShadowToast.getTextOfLatestToast());
        assertEquals(3, rows.getChildCount());

        // A long click selects News and the idle applies it; a plain click on Video then adds that
        // row, so Mail is left after the confirmed delete.
        rows.getChildAt(0).performLongClick();
        rowText(0);
        rows.getChildAt(2).performClick();
        click(R.id.startPageShortcutDelete);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Mail", rowText(0));
        assertEquals(1, rows.getChildCount());
        assertEquals(1, Stores.shortcutStore().cache.items.size());
    }

    @Test
    public void backLeavesTheSelection() {
        // The start menu drawer is closed first so that the back press reaches the start page's
        // selection.
        activity.drawerLayout.closeDrawer(activity.startMenuDrawerView);
        rows.getChildAt(0).performLongClick();
        rowText(0);
        assertTrue(rows.getChildAt(0).isActivated());
        // Back clears the selection and returns the adapter to mode 1, where a tap opens the
        // shortcut instead of selecting it.
        activity.onBackPressed();
        rowText(0);
        assertFalse(rows.getChildAt(0).isActivated());
        assertEquals(1, browser.startPage.shortcuts.mode);
        rows.getChildAt(0).performClick();
        assertEquals("https://news.example/", browser.tabManager.getCurrentUrl());
    }

    /** A tap beside the open menu closes it; then press, hold and move through the window, where the page's ScrollView sees the moves first. */
    @Test
    public void dragMovesAShortcut() {
        View window = activity.getWindow().getDecorView();
        // The first down and up at 300, 200 make the tap that closes the open menu.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 200, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300, 200, 0));
        int[] origin = new int[2];
        rows.getLocationOnScreen(origin);
        // Each touch point lies 2 px below a row's top and 10 px in from the list's left edge, in
        // screen coordinates.
        float x = origin[0] + 10, y = origin[1] + rows.getChildAt(0).getTop() + 2;
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // A second of idle time lets the press become a long press before any move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Moving over rows 1 and 2 carries News from position 0 to 2, so Mail and Video each shift
        // up by one.
        for (int row = 1; row < 3; row++) {
            y = origin[1] + rows.getChildAt(row).getTop() + 2;
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals("Mail", rowText(0));
        assertEquals("Video", rowText(1));
        assertEquals("News", rowText(2));
        // The new order is saved to the store as well: item 1 is now Video.
        assertEquals("Video", ((Shortcut) Stores.shortcutStore().cache.items.get(1)).title);
    }

    @Test
    public void suggestionsShowAgainAndATapOpensOne() {
        browser.addressField.setText("news.");
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the field hides the suggestions, and new text brings them back.
        browser.addressField.setText("");
        assertEquals(View.GONE, browser.webView.containerView.getVisibility());
        browser.addressField.setText("mail.");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, browser.webView.containerView.getVisibility());
        RecyclerView suggestions = (RecyclerView) browser.webView.containerView.getChildAt(0);
        TextView mail = (TextView) suggestions.getChildAt(0);
        assertEquals("Mail", mail.getText().toString());
        // Tapping a shortcut suggestion loads its URL and hides the list.
        mail.performClick();
        assertEquals("https://mail.example/", browser.tabManager.getCurrentUrl());
        assertEquals(View.GONE, browser.webView.containerView.getVisibility());
    }

    /** Words typed on the start page list the matching shortcuts, then the suggestion server's words; a failing server leaves the shortcuts alone. */
    @Test
    public void typedWordsListSuggestionsThatSearchWithTheChosenEngine() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/complete", exchange -> {
            // substring(2) drops the q= prefix of the query string.
            String query = exchange.getRequestURI().getQuery().substring(2);
            // For mail the body is a JSON array holding mail followed by the list mail login, mail
            // app.
            byte[] answer = ("[\"" + query + "\", [\"" + query + " login\", \"" + query + " app\"]]").getBytes(StandardCharsets.UTF_8);
            // The query video gets status 500 and no body, so the server fails for that word.
            exchange.sendResponseHeaders(query.equals("video") ? 500 : 200, query.equals("video") ? -1 : answer.length);
            exchange.getResponseBody().write(query.equals("video") ? new byte[0] : answer);
            exchange.close();
        });
        server.start();
        String defaultUrl = SuggestionService.suggestUrl;
        // The port is known only after start, so the suggestion URL is pointed here now and
        // restored in finally.
        SuggestionService.suggestUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/complete?q=";
        try {
            // Option 2 of the Search engine setting is chosen; the search URL asserted below comes
            // from it.
            SettingsActivityTest.choose(Robolectric.buildActivity(SettingsActivity.class).setup().get(), "Search engine", 2);
            browser.startPage.urlEdit.setText("mail");
            waitForSuggestions();
            RecyclerView suggestions = (RecyclerView) browser.webView.containerView.getChildAt(0);
            // Three rows: the Mail shortcut first, then the server's two words in order.
            assertEquals(3, suggestions.getChildCount());
            assertEquals("Mail", ((TextView) suggestions.getChildAt(0)).getText().toString());
            assertEquals("mail app", ((TextView) suggestions.getChildAt(2)).getText().toString());
            suggestions.getChildAt(1).performClick();
            // The chosen engine builds the search URL, with the space encoded as %20.
            assertEquals("https://duckduckgo.com/?q=mail%20login", browser.tabManager.getCurrentUrl());

            // Clearing first makes the next text a new query.
            browser.addressField.setText("");
            browser.addressField.setText("video");
            waitForSuggestions();
            // With the server failing, the list holds the Video shortcut alone.
            assertEquals(1, suggestions.getChildCount());
            assertEquals("Video", ((TextView) suggestions.getChildAt(0)).getText().toString());
        } finally {
            SuggestionService.suggestUrl = defaultUrl;
            server.stop(0);
        }
    }

    private void waitForSuggestions() throws InterruptedException {
        // Waits up to 100 × 50 ms for the suggestion view to be initialized and shown; the final
        // idle lays out its rows.
        for (int i = 0; i < 100 && !(browser.webView.isInitialized() && browser.webView.containerView.getVisibility() == View.VISIBLE); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tutorialChipStaysDismissed() throws Exception {
        // The config file is written before the activity is built; with it in place, the tutorial
        // chip shows.
        Files.write(new File(MyApplication.getInstance().getFilesDir(), "remote_config.json").toPath(), "{\"BROWSER_MAIN_MENU\": 2}".getBytes(StandardCharsets.UTF_8));
        MasterActivity single = Robolectric.buildActivity(MasterActivity.class).setup().get();
        Chip chip = (Chip) ((MainViewFragment) single.currentFragment).browserController.startPage.tutorialButton.target;
        assertEquals(View.VISIBLE, chip.getVisibility());
        // Closing the chip through its close-icon listener hides it.
        chip.onCloseIconClickListener.onClick(chip);
        assertEquals(View.GONE, chip.getVisibility());

        // In a second activity the chip is never resolved: target stays null and the stub is still
        // in the layout, so the dismissal outlived the first activity.
        MasterActivity restarted = Robolectric.buildActivity(MasterActivity.class).setup().get();
        StartPageView page = ((MainViewFragment) restarted.currentFragment).browserController.startPage;
        assertNull(page.tutorialButton.target);
        assertTrue(page.view.findViewById(R.id.tutorialButtonStub) != null);
    }
}
