package app.items;

/** A bookmark row's tag: the bookmark's id. */
public class BookmarkEntry {
    public long id;
}
