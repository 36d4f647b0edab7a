// Stand-in for Material's navigation menu adapter: z marks an update in progress, n checks an item.
package v9;

import n.n_2;

public class j_2 {
    public boolean z;
    public n_2 checked;

    public void n(n_2 item) {
        checked = item;
    }
}
