package ti;

/** Told after the bookmarks changed; the update is scheduled on the main thread. */
public interface BookmarkStateListener {
    void scheduleUpdate();
}
