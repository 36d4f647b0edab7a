// Stand-in for Guava's ImmutableList: of makes a one-element list.
package la;

import java.util.Collections;
import java.util.List;

public final class ImmutableList {
    public static List of(Object element) {
        return Collections.singletonList(element);
    }

    final List items;

    ImmutableList(List items) {
        this.items = items;
    }

    /** A fixed copy of the collection. */
    public static ImmutableList copyOf(java.util.Collection collection) {
        return new ImmutableList(new java.util.ArrayList(collection));
    }

    public UnmodifiableListIterator listIterator(int index) {
        return new UnmodifiableListIterator(items.listIterator(index));
    }
}
