// Stand-in for AndroidX ViewCompat's accessibility parts: reads and sets a view's delegate and tells about state changes.
package viewsupport;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class AccessibilitySupport {
    public static View.AccessibilityDelegate getDelegate(View view) {
        return view.getAccessibilityDelegate();
    }

    public static void setDelegate(View view, AccessibilityDelegateWrapper delegate) {
        view.setAccessibilityDelegate(delegate == null ? null : delegate.adapter);
    }

    /** Sends a content change event of the given change types. */
    public static void notifyStateChanged(View view, int changeTypes) {
        if (!view.isAttachedToWindow()) return;
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(changeTypes);
        view.sendAccessibilityEventUnchecked(event);
    }
}
