// Stand-in for Material's navigation menu adapter: marks an update in progress and checks an item.
package v9;

import n.MenuItemImpl;

public class NavigationMenuAdapter {
    public boolean updateSuspended;
    public MenuItemImpl checked;

    public void setCheckedItem(MenuItemImpl item) {
        checked = item;
    }
}
