// Stand-in for Material Chip's touch helper: virtual view 0 is the chip body, 1 its close icon.
package chips;

import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import app.adblock.VirtualViewHelper;

public final class ChipNodeHelper extends VirtualViewHelper {
    public final Chip chip;

    public ChipNodeHelper(Chip chip) {
        super(chip);
        this.chip = chip;
    }

    @Override
    public void populateNode(int virtualViewId, AccessibilityNodeInfo node) {
        node.setText(chip.getText());
        node.setClickable(true);
        node.addAction(AccessibilityNodeInfo.ACTION_CLICK);
    }
}
