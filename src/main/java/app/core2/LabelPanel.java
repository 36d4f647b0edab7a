/*
 * Drives a progress area on one of two fragment types, chosen by kind: 0 casts target to
 * FileViewContainerFragment and any other value casts it to FileViewFragment. Each method repeats
 * that cast, so a kind that does not match the target's class fails with ClassCastException.
 */
package app.core2;

import com.google.android.gms.internal.ads.ContainerFragment;

public final class LabelPanel {
    public final int kind;
    public final ContainerFragment target;

    public LabelPanel(ContainerFragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }

    /**
     * Uses View visibility 8 (GONE); for kind 0 the text is also cleared, so a later show starts
     * with an empty label.
     */
    public final void hide() {
        switch (this.kind) {
            case 0:
                FileViewContainerFragment fileViewContainerFragment = (FileViewContainerFragment) this.target;
                fileViewContainerFragment.progressText.setText("");
                fileViewContainerFragment.progressContainer.setVisibility(8);
                return;
            default:
                ((FileViewFragment) this.target).progressContainer.setVisibility(8);
                return;
        }
    }

    /**
     * Visibility 0 is VISIBLE; only kind 0 clears the previous label first, so a FileViewFragment
     * keeps its last text.
     */
    public final void show() {
        switch (this.kind) {
            case 0:
                FileViewContainerFragment fileViewContainerFragment = (FileViewContainerFragment) this.target;
                fileViewContainerFragment.progressText.setText("");
                fileViewContainerFragment.progressContainer.setVisibility(0);
                return;
            default:
                ((FileViewFragment) this.target).progressContainer.setVisibility(0);
                return;
        }
    }

    /**
     * Changes only the text; visibility is left as it is.
     */
    public final void setLabel(String str) {
        switch (this.kind) {
            case 0:
                ((FileViewContainerFragment) this.target).progressText.setText(str);
                return;
            default:
                ((FileViewFragment) this.target).progressText.setText(str);
                return;
        }
    }
}
