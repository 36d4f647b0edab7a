package tasks;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import model.AdblockSubscription;

/**
 * Stores which filter lists are switched off, from the toggled lists in filters, in the
 * "adBlockDisabledFilterLists" preference (a set of list URLs).
 */
public final class FilterSaveTask extends AsyncTask<Void, Void, Void> {
    public final int kind;
    /** The adblockui.FilterListAdapter.Item rows the user toggled. */
    public ArrayList filters;

    public FilterSaveTask(int kind) {
        this.kind = kind;
    }

    @Override
    protected Void doInBackground(Void... params) {
        SharedPreferences preferences = defaults.DefaultsHolder.preferences;
        Set<String> disabled = new HashSet<>(preferences.getStringSet("adBlockDisabledFilterLists", new HashSet<>()));
        for (Object item : filters) {
            adblockui.FilterListAdapter.Item row = (adblockui.FilterListAdapter.Item) item;
            AdblockSubscription list = row.subscription;
            if (row.enabled) {
                disabled.remove(list.url);
            } else {
                disabled.add(list.url);
            }
        }
        preferences.edit().putStringSet("adBlockDisabledFilterLists", disabled).apply();
        return null;
    }
}
