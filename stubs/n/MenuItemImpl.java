// Stand-in for AppCompat's MenuItemImpl: a menu item that may hold an expandable action view.
package n;

public class MenuItemImpl {
    public boolean checkable;

    public boolean isCheckable() {
        return checkable;
    }

    public boolean collapseActionView() {
        return false;
    }
}
