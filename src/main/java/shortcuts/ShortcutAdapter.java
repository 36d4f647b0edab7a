/*
 * Shows one list with two parts: first the stored shortcuts whose URL or title contains the typed
 * text, then plain suggestion strings. allShortcuts is a snapshot copied from the shortcut store
 * under its lock when the adapter is built. FilterHelper matches against that snapshot in
 * performFiltering, then publishResults swaps the matches into visibleShortcuts, redraws and runs
 * its callback. Each row is a plain TextView, and tapping it hands the shortcut's URL or the
 * suggestion text to onPick.
 */
package shortcuts;

import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import model.Shortcut;
import n4.ViewHolder;
import n4.Adapter;
import store.Stores;

/**
 * URL suggestions: the shortcuts whose title or URL hold the typed text, then the search
 * suggestions.
 */
public final class ShortcutAdapter extends Adapter {
    public final FilterHelper filterHelper = new FilterHelper();
    public List allShortcuts = createList();
    /**
     * Starts as the same list as allShortcuts, so every shortcut shows until a filter result
     * replaces it.
     */
    public List visibleShortcuts = allShortcuts;
    public List suggestions = new ArrayList();
    /** Told of the address or search text of a tapped row. */
    public callbacks.UrlCallback onPick;

    /** A copy of the stored shortcuts. */
    public static List createList() {
        // The copy is taken under the store lock, so it is a consistent snapshot; later store
        // changes do not reach it.
        synchronized (sync.StoreLocks.shortcuts) {
            return new ArrayList(Stores.shortcutStore().cache.items);
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /** Filters allShortcuts by the typed text into visibleShortcuts. */
    public final class FilterHelper extends Filter {
        /** Told once filtering finished. */
        public Runnable callback;

        @Override
        protected FilterResults performFiltering(CharSequence text) {
            // Matching is a case-insensitive substring test, so an empty text matches every
            // shortcut.
            String needle = text.toString().toLowerCase();
            List matches = new ArrayList();
            for (Object item : allShortcuts) {
                Shortcut shortcut = (Shortcut) item;
                // The title can be null and is then skipped, while the URL is always tested.
                if (shortcut.url.toLowerCase().contains(needle) || (shortcut.title != null && shortcut.title.toLowerCase().contains(needle))) {
                    matches.add(shortcut);
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence text, FilterResults results) {
            // results.values is the list built in performFiltering, so the cast holds.
            visibleShortcuts = (List) results.values;
            refresh();
            if (callback != null) {
                callback.run();
            }
        }
    }

    @Override
    public int d() {
        // The row count covers both parts: 3 visible shortcuts and 2 suggestions give 5 rows.
        return visibleShortcuts.size() + suggestions.size();
    }

    @Override
    public ViewHolder i(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        return new ViewHolder(row) {
        };
    }

    @Override
    public void h(ViewHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        String picked;
        // Positions below the shortcut count are shortcuts, and the rest index into suggestions:
        // with 3 shortcuts, position 4 shows suggestions.get(1).
        if (position < visibleShortcuts.size()) {
            Shortcut shortcut = (Shortcut) visibleShortcuts.get(position);
            // Falls back to the URL when the title is null or empty, while a tap always passes the
            // URL.
            row.setText(shortcut.title == null || shortcut.title.isEmpty() ? shortcut.url : shortcut.title);
            picked = shortcut.url;
        } else {
            picked = (String) suggestions.get(position - visibleShortcuts.size());
            row.setText(picked);
        }
        // picked is captured at each bind, so a recycled row gets the listener for its new
        // content; onPick must be set before any row is tapped.
        row.setOnClickListener(v -> onPick.onUrlEntered(picked));
    }
}
