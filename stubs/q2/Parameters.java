// Stand-in for Media3 DefaultTrackSelector.Parameters: the builder's choices, fixed.
package q2;

import java.util.ArrayList;

public class Parameters {
    public final int v;
    public final ArrayList overrides;

    public Parameters(ParametersBuilder builder) {
        this.v = builder.v;
        this.overrides = new ArrayList(builder.overrides);
    }
}
