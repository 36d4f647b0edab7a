// Stand-in for AndroidX AccessibilityDelegateCompat: wraps a platform delegate, or none.
package viewsupport;

import android.view.View;

public class AccessibilityDelegateWrapper {
    public final View.AccessibilityDelegate original;
    public final AccessibilityDelegateAdapter adapter = new AccessibilityDelegateAdapter(this);

    public AccessibilityDelegateWrapper() {
        this(null);
    }

    public AccessibilityDelegateWrapper(View.AccessibilityDelegate original) {
        this.original = original;
    }
}
