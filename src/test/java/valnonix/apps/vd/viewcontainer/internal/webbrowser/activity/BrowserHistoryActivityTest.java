package valnonix.apps.vd.viewcontainer.internal.webbrowser.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

import repository.BrowserHistoryRepository;
import repository.Repositories;
import sync.Locks;
import valnonix.apps.avd.R;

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
        assertEquals("https://two.example/", ((BrowserHistoryRepository.Entry) activity.historyAdapter.shownItems.get(0)).url);
        assertEquals(View.VISIBLE, activity.historyList.getVisibility());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.search));
        EditText search = activity.searchLayout.findViewById(R.id.search);
        search.setText("first");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.historyAdapter.size());
        search.setText("nothing like it");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.emptyView.getVisibility());
        assertEquals(activity.getString(R.string.browserViewContainerHistorySearchEmptyMsg), activity.emptyMessage.getText().toString());

        activity.onBackPressed();
        assertEquals(1, activity.mode);
        assertEquals(2, activity.historyAdapter.size());

        activity.onOptionsItemSelected(new RoboMenuItem(R.id.clear));
        assertEquals(0, activity.historyAdapter.size());
        assertEquals(View.GONE, activity.historyList.getVisibility());
        assertEquals(activity.getString(R.string.browserViewContainerHistoryEmptyMsg), ((TextView) activity.emptyMessage).getText().toString());
        assertEquals("[]", defaults.DefaultsHolder.appContext.getSharedPreferences("browser_history", 0).getString("entries", ""));
    }
}
