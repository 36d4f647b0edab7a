// Stand-in for Media3 DefaultTrackSelector.Parameters.Builder: v holds disabled track types, h adds an override.
package q2;

import java.util.ArrayList;

import u1.i1_2;

public class h_2 {
    public int v;
    final ArrayList overrides = new ArrayList();

    public h_2(i parameters) {
        if (parameters != null) {
            v = parameters.v;
            overrides.addAll(parameters.overrides);
        }
    }

    public void h(i1_2 override) {
        overrides.add(override);
    }
}
