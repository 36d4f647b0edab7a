package app.adblock;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

import nodes.NodeProvider;

import views.ViewActions;
import views.ViewSupport;

import accessibility.LegacyNodeProvider;
import accessibility.ModernNodeProvider;
import accessibility.NodeInfo;

public final class ChipAccessibilityHelper extends NodeProvider {
    public final VirtualViewHelper owner;

    public ChipAccessibilityHelper(VirtualViewHelper owner) {
        super();
        this.owner = owner;
        // Picks the node provider for API 26 and above once, at construction.
        platformProvider = Build.VERSION.SDK_INT >= 26 ? new ModernNodeProvider(this) : new LegacyNodeProvider(this);
    }

    @Override
    public final NodeInfo createNodeInfo(int virtualViewId) {
        AccessibilityNodeInfo obtain = AccessibilityNodeInfo.obtain(owner.obtainNodeInfo(virtualViewId).info);
        return new NodeInfo(obtain);
    }

    @Override
    public final NodeInfo findFocus(int focus) {
        VirtualViewHelper owner = this.owner;
        int focusedId;
        // 2 asks for the accessibility focus, any other value for the keyboard focus
        if (focus == 2) {
            focusedId = owner.accessibilityFocusedId;
        } else {
            focusedId = owner.keyboardFocusedId;
        }
        // MIN_VALUE means no virtual view holds that focus, so there is no node.
        if (focusedId == Integer.MIN_VALUE) {
            return null;
        }
        return createNodeInfo(focusedId);
    }

    // action ids: 1 focus, 2 clear focus, 16 click, 64 accessibility focus, 128 clear accessibility focus
    @Override
    public final boolean performActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        VirtualViewHelper owner = this.owner;
        View view = owner.host;
        if(virtualViewId != -1) {
            if (action == 1) {
                return owner.requestKeyboardFocus(virtualViewId);
            }
            if (action != 2) {
                if (action == 64) {
                    AccessibilityManager accessibilityManager = owner.accessibilityManager;
                    // Accessibility focus is granted only while touch exploration is on; otherwise
                    // the action returns false.
                    if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                        int focusedId = owner.accessibilityFocusedId;
                        // Focusing the view that already holds focus returns false. Otherwise the
                        // old focus is cleared, with event 65536, before the new one is set, with
                        // event 32768, so services see the clear first.
                        if (focusedId != virtualViewId) {
                            if (focusedId != Integer.MIN_VALUE) {
                                owner.accessibilityFocusedId = Integer.MIN_VALUE;
                                owner.host.invalidate();
                                owner.sendEvent(focusedId, 65536);
                            }
                            owner.accessibilityFocusedId = virtualViewId;
                            view.invalidate();
                            owner.sendEvent(virtualViewId, 32768);
                            return true;
                        }
                    }
                } else if (action != 128) {
                    // Click actions require owner to be a ChipNodeHelper.
                    chips.ChipNodeHelper chipHelper = (chips.ChipNodeHelper) owner;
                    if (action == 16) {
                        Chip chip = chipHelper.chip;
                        // Id 0 is the chip body and uses its normal click. Id 1 calls onCloseIconClickListener
                        // directly and reports whether one was set.
                        if (virtualViewId == 0) {
                            return chip.performClick();
                        }
                        if (virtualViewId == 1) {
                            chip.playSoundEffect(0);
                            View.OnClickListener onClickListener = chip.onCloseIconClickListener;
                            boolean clicked = onClickListener != null;
                            if (clicked) {
                                onClickListener.onClick(chip);
                            }
                            if (chip.touchHelperEnabled) {
                                chip.touchHelper.sendEvent(1, 1);
                            }
                            return clicked;
                        }
                    }
                } else if (owner.accessibilityFocusedId == virtualViewId) {
                    owner.accessibilityFocusedId = Integer.MIN_VALUE;
                    view.invalidate();
                    owner.sendEvent(virtualViewId, 65536);
                    return true;
                }
                return false;
            }
            return owner.clearKeyboardFocus(virtualViewId);
        }
        // -1 addresses the host view itself
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        return ViewActions.performAccessibilityAction(view, action, arguments);
    }
}
