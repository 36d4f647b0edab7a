/*
 * Saves the current time in the default settings under a key made from the entry's key. It then
 * shows that time in the helper's summary, formatted by the activity's date and time settings.
 */
package app.session;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.format.DateFormat;

import app.config.ConfigEntry;
import app.settings.ItemHelper;

import defaults.DefaultsHolder;

/** Records that a config entry was checked now and shows the time in the helper's summary. */
public final class ItemTask {
    public final Activity activity;
    public final ConfigEntry entry;
    public final ItemHelper helper;

    public ItemTask(Activity activity, ConfigEntry entry, ItemHelper helper, boolean userRequested) {
        this.activity = activity;
        this.entry = entry;
        this.helper = helper;
    }

    public void execute() {
        long now = System.currentTimeMillis();
        SharedPreferences prefs = DefaultsHolder.settings;
        // The key is "lastChecked_" plus entry.key, so each entry keeps its own time; apply writes
        // in the background.
        prefs.edit().putLong("lastChecked_" + entry.key, now).apply();
        helper.setSummary(DateFormat.getDateFormat(activity).format(now) + " " + DateFormat.getTimeFormat(activity).format(now));
    }
}
