/*
 * Provides the accessibility nodes for a chip's virtual views and answers focus lookups and
 * actions on them, all through an owning VirtualViewHelper. The owner holds the
 * accessibility-focus and keyboard-focus ids, with Integer.MIN_VALUE meaning no focus, and sends
 * the accessibility events. Node info is copied from the owner, focus lookups map those ids to
 * nodes, and actions either go to the host view (id -1) or update the owner's focus state before
 * reporting events. A click is sent to the chip body or its close icon.
 */
package app.adblock;

import android.os.Build;
import android.os.Bundle;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;


import nodes.NodeProvider;

import views.ViewActions;

import accessibility.LegacyNodeProvider;
import accessibility.ModernNodeProvider;
import accessibility.NodeInfo;

public final class ChipAccessibilityHelper extends NodeProvider {
    public final VirtualViewHelper owner;

    public ChipAccessibilityHelper(VirtualViewHelper owner) {
        super();
        this.owner = owner;
        // Devices on Android O or later get the ModernNodeProvider and older ones the
        // LegacyNodeProvider; it is built after owner is assigned.
        platformProvider = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new ModernNodeProvider(this) : new LegacyNodeProvider(this);
    }

    @Override
    public final NodeInfo createNodeInfo(int virtualViewId) {
        // obtain makes a copy, so the returned NodeInfo wraps its own AccessibilityNodeInfo rather
        // than the owner's.
        AccessibilityNodeInfo obtain = AccessibilityNodeInfo.obtain(owner.obtainNodeInfo(virtualViewId).info);
        return new NodeInfo(obtain);
    }

    @Override
    public final NodeInfo findFocus(int focus) {
        VirtualViewHelper owner = this.owner;
        int focusedId;
        // Any value other than FOCUS_ACCESSIBILITY asks for the keyboard focus.
        if (focus == AccessibilityNodeInfo.FOCUS_ACCESSIBILITY) {
            focusedId = owner.accessibilityFocusedId;
        } else {
            focusedId = owner.keyboardFocusedId;
        }
        // Integer.MIN_VALUE marks "no view focused", so no node is created.
        if (focusedId == Integer.MIN_VALUE) {
            return null;
        }
        return createNodeInfo(focusedId);
    }

    @Override
    public final boolean performActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        VirtualViewHelper owner = this.owner;
        View view = owner.host;
        if(virtualViewId != -1) {
            if (action == AccessibilityNodeInfo.ACTION_FOCUS) {
                // ACTION_FOCUS and ACTION_CLEAR_FOCUS concern keyboard focus and are handed to the
                // owner; the clear case is reached at the end of this branch.
                return owner.requestKeyboardFocus(virtualViewId);
            }
            if (action != AccessibilityNodeInfo.ACTION_CLEAR_FOCUS) {
                if (action == AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS) {
                    AccessibilityManager accessibilityManager = owner.accessibilityManager;
                    // When touch exploration is off, a request for accessibility focus changes
                    // nothing and returns false.
                    if (accessibilityManager.isEnabled() && accessibilityManager.isTouchExplorationEnabled()) {
                        int focusedId = owner.accessibilityFocusedId;
                        // Focusing the view that already holds focus returns false. Otherwise the
                        // old focus is cleared before the new one is set, so services see the clear
                        // first.
                        if (focusedId != virtualViewId) {
                            if (focusedId != Integer.MIN_VALUE) {
                                owner.accessibilityFocusedId = Integer.MIN_VALUE;
                                owner.host.invalidate();
                                owner.sendEvent(focusedId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                            }
                            owner.accessibilityFocusedId = virtualViewId;
                            view.invalidate();
                            owner.sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                            return true;
                        }
                    }
                } else if (action != AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS) {
                    // Every action except the four focus actions assumes the owner is a
                    // ChipNodeHelper; any other owner type makes this cast throw.
                    chips.ChipNodeHelper chipHelper = (chips.ChipNodeHelper) owner;
                    if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                        Chip chip = chipHelper.chip;
                        // Id 0 is the chip body and uses its normal click. Id 1 calls onCloseIconClickListener
                        // directly and reports whether one was set.
                        if (virtualViewId == 0) {
                            return chip.performClick();
                        }
                        if (virtualViewId == 1) {
                            chip.playSoundEffect(SoundEffectConstants.CLICK);
                            View.OnClickListener onClickListener = chip.onCloseIconClickListener;
                            boolean clicked = onClickListener != null;
                            if (clicked) {
                                onClickListener.onClick(chip);
                            }
                            // The click event for the close icon, virtual id 1, is sent only when
                            // the chip's touch helper is enabled, whether or not a listener ran.
                            if (chip.touchHelperEnabled) {
                                chip.touchHelper.sendEvent(1, AccessibilityEvent.TYPE_VIEW_CLICKED);
                            }
                            return clicked;
                        }
                    }
                } else if (owner.accessibilityFocusedId == virtualViewId) {
                    owner.accessibilityFocusedId = Integer.MIN_VALUE;
                    view.invalidate();
                    owner.sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                    return true;
                }
                // Reached for unhandled actions, for clicks on ids other than 0 and 1, and for
                // focus requests that were refused.
                return false;
            }
            return owner.clearKeyboardFocus(virtualViewId);
        }
        // -1 addresses the host view itself
        return ViewActions.performAccessibilityAction(view, action, arguments);
    }
}
