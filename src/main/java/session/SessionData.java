package session;

/**
 * Three loosely typed slots whose meaning depends on kind. Kind 10, a search bar: first the toolbar
 * holder, second the overlay view, third the query receiver. Kind 2, a search filter: first all
 * files, second the files matching third, the query.
 */
public final class SessionData {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public SessionData(int kind, boolean unused) {
        this.kind = kind;
    }
}
