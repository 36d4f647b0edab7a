// Stand-in for AppCompat Toolbar's expanded action view presenter: the expanded item.
package o;

import n.MenuItemImpl;

public class ExpandedActionViewMenuPresenter {
    public MenuItemImpl mCurrentExpandedItem;
}
