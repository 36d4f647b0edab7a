// Stand-in for a library list of a given capacity.
package buffers;

import java.util.ArrayList;

public class SizedList extends ArrayList {
    public SizedList(int capacity) {
        super(capacity);
    }
}
