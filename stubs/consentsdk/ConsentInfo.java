// Stand-in for the UMP consent SDK's consent information: known at once, and where no status is
// stored yet it stores the SDK's answer for a region that requires none (status 1, not required).
package consentsdk;

import android.content.SharedPreferences;

public final class ConsentInfo extends ConsentState {
    public final Store store;
    public boolean available = true;

    public ConsentInfo(SharedPreferences preferences) {
        this.store = new Store(preferences);
        if (!preferences.contains("consent_status")) {
            preferences.edit().putInt("consent_status", 1).apply();
        }
    }

    public boolean isAvailable() {
        return available;
    }

    /** The stored consent status; 0 while the information is not known. */
    @Override
    public int getStatus() {
        return available ? store.preferences.getInt("consent_status", 0) : 0;
    }

    /** Where the consent status is kept. */
    public static final class Store {
        public final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
