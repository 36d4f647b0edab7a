/*
 * Forwards a PopupWindow dismissal to its owner, according to kind: an AnchoredPopup gets its
 * onPopupDismissed hook, and a MenuPopupHelper gets its own onDismiss.
 */
package popup;

import android.widget.PopupWindow;

import n.MenuPopupHelper;

/**
 * kind selects how owner is cast: 0 means an AnchoredPopup, any other value means MenuPopupHelper.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final int kind;
    public final Object owner;

    public PopupDismissListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0: {
                // AnchoredPopup.show registers this listener with kind 0, after its popupWindow
                // field holds the PopupWindow, so the cast is valid when dismiss fires.
                AnchoredPopup self = (AnchoredPopup) owner;
                ((PopupWindow) self.popupWindow).getContentView();
                self.onPopupDismissed();
                break;
            }
            default: {
                ((MenuPopupHelper) owner).onDismiss();
                break;
            }
        }
    }
}
