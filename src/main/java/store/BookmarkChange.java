package store;

import model.Bookmark;

/** A bookmark as it was when kind happened to it: 0 removed, 1 added, 2 changed. */
public final class BookmarkChange {
    public final Bookmark bookmark;
    public final int kind;

    public BookmarkChange(Bookmark bookmark, int kind) {
        this.bookmark = bookmark;
        this.kind = kind;
    }
}
