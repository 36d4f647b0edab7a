// Stand-in for Media3 DefaultTrackSelector.Parameters: the builder's choices, fixed.
package q2;

import java.util.ArrayList;

public class i {
    public final int v;
    public final ArrayList overrides;

    public i(h_2 builder) {
        this.v = builder.v;
        this.overrides = new ArrayList(builder.overrides);
    }
}
