/*
 * Contract for deciding whether a popup menu item, given by its view id, is accepted.
 */
package popup;

public interface ItemFilter {
    boolean accepts(int menuItemId);
}
