// Stand-in for Media3's TrackSelectionView: the "none" (w) and "default" (x) rows, chosen overrides per track group (A) and its options.
package androidx.media3.ui;

import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.HashMap;

public class TrackSelectionView {
    public CheckedTextView w;
    public CheckedTextView x;
    public final HashMap A = new HashMap();
    public final ArrayList z = new ArrayList();
    public boolean B;
    public boolean C;
    public boolean F;

    /** Updates the rows to the current choice. */
    public void a() {
        if (w != null) {
            w.setChecked(F);
            x.setChecked(!F && A.isEmpty());
        }
    }
}
