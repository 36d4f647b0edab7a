// Stand-in for AndroidX ViewCompat's per-view state map.
package t0;

import java.util.WeakHashMap;

public final class ViewState {
    public static final WeakHashMap views = new WeakHashMap();
}
