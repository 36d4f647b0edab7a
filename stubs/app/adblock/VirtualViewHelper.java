// Stand-in for AndroidX ExploreByTouchHelper: keeps virtual-view focus and sends its events.
package app.adblock;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import accessibility.NodeInfo;

public abstract class VirtualViewHelper {
    public final View host;
    public final AccessibilityManager accessibilityManager;
    public int accessibilityFocusedId = Integer.MIN_VALUE;
    public int keyboardFocusedId = Integer.MIN_VALUE;

    public VirtualViewHelper(View host) {
        this.host = host;
        accessibilityManager = (AccessibilityManager) host.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    /** Fills the node of one virtual view. */
    public abstract void populateNode(int virtualViewId, AccessibilityNodeInfo node);

    public NodeInfo obtainNodeInfo(int virtualViewId) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain(host, virtualViewId);
        node.setPackageName(host.getContext().getPackageName());
        node.setParent(host);
        node.setAccessibilityFocused(accessibilityFocusedId == virtualViewId);
        node.setFocused(keyboardFocusedId == virtualViewId);
        populateNode(virtualViewId, node);
        return new NodeInfo(node);
    }

    public boolean requestKeyboardFocus(int virtualViewId) {
        // A virtual view id of Integer.MIN_VALUE is not refused here; AndroidX returns false for
        // it and sends no event.
        if ((!host.isFocused() && !host.requestFocus()) || keyboardFocusedId == virtualViewId) {
            return false;
        }
        if (keyboardFocusedId != Integer.MIN_VALUE) {
            clearKeyboardFocus(keyboardFocusedId);
        }
        keyboardFocusedId = virtualViewId;
        sendEvent(virtualViewId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
        return true;
    }

    public boolean clearKeyboardFocus(int virtualViewId) {
        if (keyboardFocusedId != virtualViewId) {
            return false;
        }
        keyboardFocusedId = Integer.MIN_VALUE;
        return true;
    }

    /** Sends an accessibility event of eventType from a virtual view, when a service listens. */
    public boolean sendEvent(int virtualViewId, int eventType) {
        ViewParent parent = host.getParent();
        if (virtualViewId == Integer.MIN_VALUE || !accessibilityManager.isEnabled() || parent == null) {
            return false;
        }
        // Only the source and package are set, unlike AndroidX, which also copies the node's text,
        // description and class name into the event.
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setSource(host, virtualViewId);
        event.setPackageName(host.getContext().getPackageName());
        return parent.requestSendAccessibilityEvent(host, event);
    }
}
