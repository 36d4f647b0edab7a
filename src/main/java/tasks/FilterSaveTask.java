/*
 * Runs in the background over filters, a mixed list. Removed subscriptions are deleted from the
 * database by id, and toggled rows add or remove their URL in the disabled set. The updated set is
 * written back. Then, under the storage write lock, the filter store drops every rule whose list
 * was switched off or removed, and the filters are saved.
 */
package tasks;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

import filters.FilterStore;
import model.AdblockSubscription;
import storage.Storage;

/**
 * Applies the filter-list screen's changes: switched lists go to the "adBlockDisabledFilterLists"
 * preference (a set of list URLs), removed lists leave the database. Lists switched off or removed
 * leave the filter store, which is then saved.
 */
public final class FilterSaveTask extends AsyncTask<Void, Void, Void> {
    public final int kind;
    /** The adblockui.FilterListAdapter.Item rows the user toggled and the AdblockSubscriptions removed. */
    public ArrayList filters;

    public FilterSaveTask(int kind) {
        this.kind = kind;
    }

    @Override
    protected Void doInBackground(Void... params) {
        SharedPreferences preferences = defaults.DefaultsHolder.preferences;
        // Copied into a new set because a set returned by SharedPreferences must not be changed in
        // place.
        Set<String> disabled = new HashSet<>(preferences.getStringSet("adBlockDisabledFilterLists", new HashSet<>()));
        Set<String> dropped = new HashSet<>();
        for (Object item : filters) {
            if (item instanceof AdblockSubscription) {
                AdblockSubscription list = (AdblockSubscription) item;
                synchronized (locks.DatabaseLock.lock) {
                    database.DatabaseHelper.getInstance().getWritableDatabase().delete("adblock_subscriptions", "id = ?", new String[]{String.valueOf(list.id)});
                }
                // A deleted list is also taken out of the disabled set, so its URL does not stay
                // there after the row is gone.
                disabled.remove(list.url);
                dropped.add(list.url);
                continue;
            }
            adblockui.FilterListAdapter.Item row = (adblockui.FilterListAdapter.Item) item;
            AdblockSubscription list = row.subscription;
            // An enabled row only leaves the disabled set; its URL is not added to dropped, so
            // none of its rules are removed.
            if (row.enabled) {
                disabled.remove(list.url);
            } else {
                disabled.add(list.url);
                dropped.add(list.url);
            }
        }
        preferences.edit().putStringSet("adBlockDisabledFilterLists", disabled).apply();
        ReadWriteLock lock = (ReadWriteLock) Storage.getInstance().lock;
        // The rules are removed while holding the write lock, so code holding the read lock never
        // sees the list mid-change.
        lock.writeLock().lock();
        try {
            ((FilterStore) Storage.getInstance().filterStore).rules.removeIf(list -> dropped.contains(list.url));
        } finally {
            lock.writeLock().unlock();
        }
        com.bumptech.glide.WebHelpers.saveFilters();
        return null;
    }
}
