// Stand-in for the Crashlytics data collection arbiter: the stored collection choice.
package shared;

import android.content.SharedPreferences;

import async.ResultSource;

public class CollectionSettings {
    public final Object lock = new Object();
    public final Object preferences;
    public boolean defaultUsed = true;
    public Boolean explicitEnabled;
    public boolean enabledSignalled;
    public Object enabledSource = new ResultSource();

    public CollectionSettings(SharedPreferences preferences) {
        this.preferences = preferences;
        if (preferences.contains("firebase_crashlytics_collection_enabled")) {
            explicitEnabled = preferences.getBoolean("firebase_crashlytics_collection_enabled", true);
            defaultUsed = false;
        }
    }

    /**
     * Unset means true here; Crashlytics falls back to manifest and app defaults.
     */
    public synchronized boolean isEnabled() {
        return explicitEnabled != null ? explicitEnabled : true;
    }
}
