package rm;

import android.content.res.ColorStateList;
import android.view.View;

import popup.AnchoredPopup;
import popup.ItemFilter;
import valnonix.apps.avd.R;

/** The file manager's "more actions" menu, shown under the toolbar; its fragment handles the ids. */
public final class ToolbarActionsPopup extends AnchoredPopup {
    /** 0 on phones, 1 on larger screens. */
    public final int kind;

    public ToolbarActionsPopup(View toolbar, ItemFilter handler, int kind) {
        super(toolbar, handler);
        this.kind = kind;
    }

    @Override
    public void applyTint(ColorStateList tint) {
        // Only the tab variant of the base tints; the menu rows keep the popup theme's colours.
    }

    @Override
    public View getClickableView() {
        return anchor;
    }

    @Override
    public int[] getItemIds() {
        return new int[]{R.id.createFolder, R.id.sort, R.id.copy, R.id.cut, R.id.paste, R.id.covertToAudio,
                R.id.mergePlayList, R.id.rename, R.id.delete, R.id.checkAll, R.id.unCheckAll};
    }

    @Override
    public int getMenuLayout() {
        return R.layout.file_vc_actions_popup;
    }
}
