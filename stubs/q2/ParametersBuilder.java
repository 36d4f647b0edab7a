// Stand-in for Media3 DefaultTrackSelector.Parameters.Builder: v holds disabled track types, addOverride adds an override.
package q2;

import java.util.ArrayList;

import u1.TrackSelectionOverride;

public class ParametersBuilder {
    public int v;
    final ArrayList overrides = new ArrayList();

    public ParametersBuilder(Parameters parameters) {
        if (parameters != null) {
            v = parameters.v;
            overrides.addAll(parameters.overrides);
        }
    }

    public void addOverride(TrackSelectionOverride override) {
        overrides.add(override);
    }
}
