/*
 * Creates the bookmark and shortcut stores once each, on first request, from the application
 * context in DefaultsHolder; both getters synchronize on the class, so concurrent first calls
 * share one store.
 */
package store;

/** The app's bookmark and shortcut stores, loaded on first use. */
public final class Stores {
    private static BookmarkStore bookmarks;
    private static ShortcutStore shortcuts;

    public static synchronized BookmarkStore bookmarkStore() {
        if (bookmarks == null) {
            bookmarks = new BookmarkStore(defaults.DefaultsHolder.appContext);
        }
        return bookmarks;
    }

    public static synchronized ShortcutStore shortcutStore() {
        if (shortcuts == null) {
            shortcuts = new ShortcutStore(defaults.DefaultsHolder.appContext);
        }
        return shortcuts;
    }
}
