package listeners;

/** Told after the bookmarks changed. */
public interface BookmarkStateListener {
    void onBookmarksChanged();
}
