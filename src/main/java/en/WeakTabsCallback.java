package en;

import java.lang.ref.Reference;

/**
 * A page callback that holds the browser's tabs weakly.
 */
public class WeakTabsCallback {
    public final Reference tabs;

    public WeakTabsCallback(Reference tabs) {
        this.tabs = tabs;
    }
}
