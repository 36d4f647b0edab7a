package yl;

import java.util.Objects;

/**
 * A bookmark update: its URL and the host worked out from it. Updates of the same URL are equal.
 */
public class BookmarkUpdate {
    public String url;
    public String host;

    public BookmarkUpdate(String url, String host) {
        this.url = url;
        this.host = host;
    }

    /** A copy to store. */
    public BookmarkUpdate copy() {
        return new BookmarkUpdate(url, host);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BookmarkUpdate && Objects.equals(url, ((BookmarkUpdate) other).url);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(url);
    }
}
