// Stand-in for AndroidX AccessibilityNodeProviderCompat's platform provider from API 26.
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import nodes.NodeProvider;

/**
 * Unlike AndroidX, extra node data requests are not forwarded.
 */
public final class ModernNodeProvider extends LegacyNodeProvider {

    public ModernNodeProvider(NodeProvider compat) {
        super(compat);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo node = compat.findFocus(focus);
        return node == null ? null : node.info;
    }
}
