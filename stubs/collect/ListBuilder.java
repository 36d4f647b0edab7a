// Stand-in for Guava ImmutableList.Builder.
package collect;

import java.util.ArrayList;

public final class ListBuilder {
    private final ArrayList items = new ArrayList();

    /**
     * Accepts null, unlike Guava's builder, which throws.
     */
    public ListBuilder add(Object item) {
        items.add(item);
        return this;
    }

    public ImmutableListMap build() {
        return new ImmutableListMap(items);
    }
}
