// Stand-in for AndroidX AccessibilityNodeProviderCompat: virtual-view node provider.
package nodes;

import android.os.Bundle;

import accessibility.NodeInfo;

/**
 * Every method is abstract here, while the AndroidX provider's methods return null or false by
 * default.
 */
public abstract class NodeProvider {
    public Object platformProvider;

    public abstract NodeInfo createNodeInfo(int virtualViewId);

    public abstract NodeInfo findFocus(int focus);

    public abstract boolean performActionForVirtualView(int virtualViewId, int action, Bundle arguments);
}
