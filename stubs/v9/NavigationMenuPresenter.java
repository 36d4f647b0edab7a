// Stand-in for Material's NavigationMenuPresenter: its adapter and menu.
package v9;

import n.MenuItemImpl;

public class NavigationMenuPresenter {
    public NavigationMenuAdapter adapter;
    public Menu menu;

    /** Stand-in for the navigation menu: performItemAction performs an item's action. */
    public interface Menu {
        boolean performItemAction(MenuItemImpl item, NavigationMenuPresenter presenter, int flags);
    }

    /** Refreshes the menu views. */
    public void updateMenuView() {
    }
}
