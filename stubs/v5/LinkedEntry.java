// Stand-in for Glide GroupedLinkedMap entry
package v5;

import java.util.ArrayList;

public class LinkedEntry {
    public final Object key;
    public ArrayList values;
    public LinkedEntry next = this, prev = this;

    public LinkedEntry(Object key) {
        this.key = key;
    }
}
