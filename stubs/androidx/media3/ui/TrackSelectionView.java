// Stand-in for Media3's TrackSelectionView: the "none" and "default" rows, chosen overrides per track group and its options.
package androidx.media3.ui;

import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.HashMap;

import u1.n1_2;

public class TrackSelectionView {
    public CheckedTextView disableView;
    public CheckedTextView defaultView;
    public final HashMap overrides = new HashMap();
    public final ArrayList trackGroups = new ArrayList();
    public boolean allowAdaptiveSelections;
    public boolean allowMultipleOverrides;
    public boolean isDisabled;

    /** Updates the rows to the current choice. */
    public void updateViewStates() {
        if (disableView != null) {
            disableView.setChecked(isDisabled);
            defaultView.setChecked(!isDisabled && overrides.isEmpty());
        }
    }

    /** The track a track row stands for: its group and index. */
    public static class TrackInfo {
        public n1_2 trackGroup;
        public int trackIndex;
    }
}
