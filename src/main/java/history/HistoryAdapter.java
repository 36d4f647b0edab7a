/*
 * Shows each visit as a two-line row, with the title above a faded URL, and opens the visit's URL
 * on tap. loadItems copies the repository's entries and reverses them. reload puts that one list
 * in both allItems and shownItems. HistoryFilter later replaces shownItems with a subset of
 * allItems. Row count and binding both read shownItems, so they follow whatever the filter last
 * published.
 */
package history;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import app.bookmark.ActionRunner;
import n4.ViewHolder;
import n4.Adapter;
import repository.BrowserHistoryRepository;
import repository.Repositories;
import support.ContextHelper;

/** The browser history, newest first; shownItems are the entries the search lets through. */
public final class HistoryAdapter extends Adapter {
    public ArrayList allItems;
    public ArrayList shownItems;
    public HistoryFilter filter;
    /** Helper of the hosting screen, kept for the rows. */
    public Object parser;
    public ContextHelper contextHelper;

    /** The stored visits, newest first. */
    public static ArrayList loadItems() {
        BrowserHistoryRepository repository = Repositories.getBrowserHistory();
        ArrayList items;
        // Loading and copying share one lock, so the copy is the list just loaded; the reverse
        // then touches only the private copy.
        synchronized (sync.Locks.historyLock) {
            repository.load();
            items = new ArrayList(repository.history.entries);
        }
        Collections.reverse(items);
        return items;
    }

    public int size() {
        return shownItems.size();
    }

    /** Reloads the history and shows all of it. */
    public void reload() {
        // Both fields get the same list, so any search result shown before is dropped until the
        // filter runs again.
        shownItems = allItems = loadItems();
        notifyDataSetChanged();
    }

    public void addListener(ActionRunner listener) {
        k(listener);
    }

    @Override
    public int d() {
        return shownItems.size();
    }

    @Override
    public ViewHolder i(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(32, 16, 32, 16);
        row.addView(new TextView(parent.getContext()));
        TextView url = new TextView(parent.getContext());
        url.setAlpha(0.6f);
        row.addView(url);
        return new ViewHolder(row) {
        };
    }

    @Override
    public void h(ViewHolder holder, int position) {
        BrowserHistoryRepository.Entry entry = (BrowserHistoryRepository.Entry) shownItems.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(entry.title == null || entry.title.isEmpty() ? entry.url : entry.title);
        ((TextView) row.getChildAt(1)).setText(entry.url);
        row.setOnClickListener(v -> contextHelper.openUrl(entry.url));
    }
}
