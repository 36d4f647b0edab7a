// Stand-in for Guava ImmutableList: an unmodifiable list with a builder.
package collect;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;

public class ImmutableList extends AbstractList {
    final ArrayList items;

    /**
     * Null items are kept, whereas Guava's ImmutableList throws on any null element.
     */
    ImmutableList(Collection items) {
        this.items = new ArrayList(items);
    }

    public static ListBuilder builder() {
        return new ListBuilder();
    }

    public static ImmutableList of() {
        return new ImmutableList(new ArrayList());
    }

    public static ImmutableList copyOf(Collection items) {
        return new ImmutableList(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
