// Stand-in for Glide GroupedLinkedMap entry
package v5;

import java.util.ArrayList;

public class c_2 {
    public final Object a;
    public ArrayList b;
    public c_2 c = this, d = this;

    public c_2(Object key) {
        a = key;
    }
}
