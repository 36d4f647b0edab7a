// Stand-in for AndroidX AccessibilityNodeProviderCompat's platform provider before API 26.
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import nodes.NodeProvider;

/**
 * Unlike AndroidX, text searches are not forwarded to the compat provider.
 */
public class LegacyNodeProvider extends AccessibilityNodeProvider {
    public final NodeProvider compat;

    public LegacyNodeProvider(NodeProvider compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo node = compat.createNodeInfo(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performActionForVirtualView(virtualViewId, action, arguments);
    }
}
