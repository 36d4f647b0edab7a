package consentsdk;

import android.content.SharedPreferences;

/**
 * Stand-in for the consent SDK's consent information: whether it is known and the stored status.
 */
public final class ConsentInfo {
    public final Store store;
    public boolean available;

    public ConsentInfo(SharedPreferences preferences) {
        this.store = new Store(preferences);
    }

    public boolean isAvailable() {
        return available;
    }

    /** Where the consent status is kept. */
    public static final class Store {
        public final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
