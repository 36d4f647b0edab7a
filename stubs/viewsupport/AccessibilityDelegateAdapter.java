// Stand-in for AndroidX AccessibilityDelegateCompat's platform bridge: the platform delegate that knows its wrapper.
package viewsupport;

import android.view.View;

public final class AccessibilityDelegateAdapter extends View.AccessibilityDelegate {
    public final AccessibilityDelegateWrapper wrapper;

    AccessibilityDelegateAdapter(AccessibilityDelegateWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
