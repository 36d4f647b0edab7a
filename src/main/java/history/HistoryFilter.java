/*
 * performFiltering, run by the Android Filter off the main thread, reads the adapter's allItems
 * and builds a new list of matches. publishResults then swaps that list into shownItems and
 * refreshes the rows.
 */
package history;

import android.widget.Filter;

import java.util.ArrayList;

import repository.BrowserHistoryRepository;

/** Shows the history entries whose title or URL hold the search text, ignoring case. */
public final class HistoryFilter extends Filter {
    public final HistoryAdapter adapter;
    public final int kind;

    public HistoryFilter(HistoryAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    protected FilterResults performFiltering(CharSequence text) {
        // Null or blank text gives an empty needle, which every URL contains, so all entries
        // match; "  News " becomes "news" and matches the title "Daily News".
        String needle = text == null ? "" : text.toString().trim().toLowerCase();
        ArrayList matches = new ArrayList();
        for (Object item : adapter.allItems) {
            BrowserHistoryRepository.Entry entry = (BrowserHistoryRepository.Entry) item;
            if (entry.url.toLowerCase().contains(needle) || (entry.title != null && entry.title.toLowerCase().contains(needle))) {
                matches.add(entry);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence text, FilterResults results) {
        adapter.shownItems = (ArrayList) results.values;
        adapter.notifyDataSetChanged();
    }
}
