// Stand-in for AndroidX ViewCompat's static state.
package views;

import java.util.WeakHashMap;

public final class ViewSupport {
    public static final WeakHashMap viewMap = new WeakHashMap();
}
