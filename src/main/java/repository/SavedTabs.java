package repository;

import defaults.DefaultsHolder;

/** The browser tabs saved for the next start. */
public final class SavedTabs {
    /** Forgets every saved tab (the addresses BrowserTab keeps under "browserSavedTabs"). */
    public void clear() {
        DefaultsHolder.settings.edit().remove("browserSavedTabs").apply();
    }
}
