/*
 * Exercises the browser history screen under Robolectric. One test fills the shared history
 * repository directly, then checks the newest-first order, search filtering with its empty
 * message, leaving search with back, and clearing, including the stored preferences. The other
 * records two visits through the real browser tab in the main activity, opens history from the
 * address bar's History item and taps an entry. Both tests clear the repository first because
 * Repositories hands out one shared instance. Idling the main looper after text changes and taps
 * lets work posted to the main thread finish before the asserts.
 */
package valnonix.apps.vd.viewcontainer.internal.webbrowser.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import app.core2.BrowserTab;
import app.core2.FileViewFragmentTest;
import app.main.MasterFragment;
import repository.BrowserHistoryRepository;
import repository.Repositories;
import sync.Locks;
import valnonix.apps.avd.R;
import valnonix.apps.vd.activity.MasterActivity;

/** The history screen lists visits newest first, searches them and clears them. */
@RunWith(RobolectricTestRunner.class)
public class BrowserHistoryActivityTest {

    @Test
    public void viewSearchAndClearHistory() {
        BrowserHistoryRepository history = Repositories.getBrowserHistory();
        history.clear();
        synchronized (Locks.historyLock) {
            history.add("https://one.example/", "First page");
            history.add("https://two.example/", "Second page");
        }
        ActivityController<BrowserHistoryActivity> controller = Robolectric.buildActivity(BrowserHistoryActivity.class).setup();
        BrowserHistoryActivity activity = controller.get();
        assertEquals(2, activity.historyAdapter.size());
        // two.example was added last yet sits at index 0, which shows the newest-first order.
        assertEquals("https://two.example/", ((BrowserHistoryRepository.Entry) activity.historyAdapter.shownItems.get(0)).url);
        assertEquals(View.VISIBLE, activity.historyList.getVisibility());

        // The menu item opens the search layout, whose field carries the same id as the menu item.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.search));
        EditText search = activity.searchLayout.findViewById(R.id.search);
        search.setText("first");
        // Idling lets the filtering run before the count is read; "first" matches only the entry
        // titled "First page".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.historyAdapter.size());
        search.setText("nothing like it");
        shadowOf(Looper.getMainLooper()).idle();
        // A query that matches nothing shows the empty view with the search-specific message, not
        // the general one.
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertEquals(activity.getString(R.string.browserViewContainerHistorySearchEmptyMsg), activity.emptyMessage.getText().toString());

        // Back while searching leaves search instead of closing the activity: mode returns to 1
        // and both entries show again.
        activity.onBackPressed();
        assertEquals(1, activity.mode);
        assertEquals(2, activity.historyAdapter.size());

        // Clearing empties the adapter, hides the list, switches to the general empty message and
        // stores "[]" under "entries" in the browser_history preferences.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.clear));
        assertEquals(0, activity.historyAdapter.size());
        assertEquals(View.GONE, activity.historyList.getVisibility());
        assertEquals(activity.getString(R.string.browserViewContainerHistoryEmptyMsg), ((TextView) activity.emptyMessage).getText().toString());
        assertEquals("[]", defaults.DefaultsHolder.appContext.getSharedPreferences("browser_history", 0).getString("entries", ""));
    }

    @Test
    public void historyOpensFromTheBrowserAndLoadsTheTappedPage() {
        Repositories.getBrowserHistory().clear();
        // Settings are reset, with policy version 2 recorded as accepted, so the main activity
        // starts from a known state.
        defaults.DefaultsHolder.settings.edit().clear().putInt("currentAcceptedPolicyVersion", 2).commit();
        MasterActivity master = Robolectric.buildActivity(MasterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BrowserTab browser = (BrowserTab) ((MasterFragment) master.currentFragment).browserView.instance;
        for (String page : new String[] {"one.example/a", "two.example/b"}) {
            browser.addressField.setText(page);
            browser.addressField.onEditorAction(EditorInfo.IME_ACTION_GO);
            WebView view = browser.tabManager.tabs.get(0).webView;
            // Robolectric's WebView loads nothing, so onPageFinished is called by hand with the
            // URL the view reports.
            shadowOf(view).getWebViewClient().onPageFinished(view, view.getUrl());
        }

        FileViewFragmentTest.find((View) browser.addressField.getParent(), "History").performClick();
        Intent started = shadowOf(master).getNextStartedActivity();
        assertEquals(BrowserHistoryActivity.class.getName(), started.getComponent().getClassName());
        // Robolectric only records started intents, so the recorded intent is used to build the
        // history activity.
        BrowserHistoryActivity history = Robolectric.buildActivity(BrowserHistoryActivity.class, started).setup().get();
        RecyclerView list = history.historyList;
        // Measuring and laying out a 1000 by 1000 area makes the RecyclerView bind its rows;
        // without layout getChildCount would be 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getChildCount());
        // In newest-first order child 1 is the older visit, one.example/a; tapping it loads that
        // page in the current tab and finishes the history screen.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://one.example/a", browser.tabManager.getCurrentUrl());
        assertTrue(history.isFinishing());
    }
}
