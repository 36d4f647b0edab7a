// Stand-in for Guava's ImmutableList: B makes a one-element list.
package la;

import java.util.Collections;
import java.util.List;

public final class f0_2 {
    public static List B(Object element) {
        return Collections.singletonList(element);
    }

    final List items;

    f0_2(List items) {
        this.items = items;
    }

    /** A fixed copy of the collection. */
    public static f0_2 v(java.util.Collection collection) {
        return new f0_2(new java.util.ArrayList(collection));
    }

    public c0_2 listIterator(int index) {
        return new c0_2(items.listIterator(index));
    }
}
