package listeners;

import android.view.View;
import android.widget.PopupWindow;

import popup.AnchoredPopup;
import popup.ItemFilter;

/** Passes a tapped menu item that the popup's filter accepts to the popup, then closes it. */
public final class PopupItemClickListener implements View.OnClickListener {
    public final AnchoredPopup popup;

    public PopupItemClickListener(AnchoredPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        if (((ItemFilter) popup.itemFilter).accepts(view.getId())) {
            popup.handleKey(view.getId());
        }
        ((PopupWindow) popup.popupWindow).dismiss();
    }
}
