package pi;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Merges added bookmarks into the stored list.
 */
public abstract class e_2 {
    public final qi.BookmarkList a;

    protected e_2(qi.BookmarkList a) {
        this.a = a;
    }

    /** Drops repeated bookmarks from the list, keeping the first of each. */
    public static void f(ArrayList added) {
        LinkedHashSet unique = new LinkedHashSet(added);
        added.clear();
        added.addAll(unique);
    }

    /** Saves the list and tells its observers. */
    public abstract void b();
}
