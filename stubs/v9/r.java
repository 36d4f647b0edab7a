// Stand-in for Material's NavigationMenuPresenter: its adapter (y) and menu (w).
package v9;

import n.n_2;

public class r {
    public j_2 y;
    public Menu w;

    /** Stand-in for the navigation menu: q performs an item's action. */
    public interface Menu {
        boolean q(n_2 item, r presenter, int flags);
    }

    /** Refreshes the menu views. */
    public void d() {
    }
}
