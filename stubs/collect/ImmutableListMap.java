// Stand-in for the Guava ImmutableList a builder returns.
package collect;

import java.util.Collection;

public final class ImmutableListMap extends ImmutableList {
    ImmutableListMap(Collection items) {
        super(items);
    }
}
