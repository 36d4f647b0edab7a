package filters;

import popup.AnchoredPopup;
import popup.ItemFilter;

/** Default item filter of a popup: accepts every item the popup's menu layout lists. */
public final class PopupItemFilter implements ItemFilter {
    public final AnchoredPopup popup;

    public PopupItemFilter(AnchoredPopup popup) {
        this.popup = popup;
    }

    @Override
    public boolean accepts(int menuItemId) {
        for (int id : popup.getItemIds()) {
            if (id == menuItemId) {
                return true;
            }
        }
        return false;
    }
}
