package qi;

import java.util.ArrayList;

/**
 * The stored bookmarks, in order.
 */
public class a_2 {
    public final ArrayList b = new ArrayList();

    /** Whether the bookmark is not stored yet. */
    public boolean a(Object bookmark) {
        return !b.contains(bookmark);
    }

    /** Appends the bookmark. */
    public void e(Object bookmark) {
        b.add(bookmark);
    }
}
