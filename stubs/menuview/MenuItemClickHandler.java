// Stand-in for AppCompat's ActionMenuView.OnMenuItemClickListener.
package menuview;

public interface MenuItemClickHandler {
}
