package consentsdk;

import android.content.SharedPreferences;

/**
 * Stand-in for the consent SDK's consent information: whether it is known and the stored status.
 */
public final class ConsentInfo extends ConsentState {
    public final Store store;
    public boolean available;

    public ConsentInfo(SharedPreferences preferences) {
        this.store = new Store(preferences);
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
