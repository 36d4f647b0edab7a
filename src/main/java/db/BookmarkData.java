package db;

import java.util.List;

/** The content of a bookmark file: the bookmarks, then the folder names. */
public final class BookmarkData {
    public final List bookmarks;
    public final List folders;

    public BookmarkData(List bookmarks, List folders) {
        this.bookmarks = bookmarks;
        this.folders = folders;
    }
}
