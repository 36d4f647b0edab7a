// Stand-in for Media3 DefaultTrackSelector.Parameters.Builder: v holds disabled track types, addOverride adds an override.
package q2;

import java.util.ArrayList;

import u1.i1_2;

public class ParametersBuilder {
    public int v;
    final ArrayList overrides = new ArrayList();

    public ParametersBuilder(Parameters parameters) {
        if (parameters != null) {
            v = parameters.v;
            overrides.addAll(parameters.overrides);
        }
    }

    public void addOverride(i1_2 override) {
        overrides.add(override);
    }
}
