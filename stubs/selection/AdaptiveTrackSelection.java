// Stand-in for Media3 AdaptiveTrackSelection: keeps its checkpoints; no playback selection is done.
package selection;

import java.util.List;

import collect.ImmutableList;
import collect.ListBuilder;

public final class AdaptiveTrackSelection extends TrackSelection {
    public final ImmutableList checkpoints;

    public AdaptiveTrackSelection(Group group, int[] tracks, upstream.Estimator meter, int minDurationForQualityIncreaseMs,
                                  int maxDurationForQualityDecreaseMs, int minDurationToRetainAfterDiscardMs, ImmutableList checkpoints) {
        super(group, tracks);
        this.checkpoints = checkpoints;
    }

    /** Adds a checkpoint (total bandwidth, this group's share) to each adaptive group's list. */
    public static void updateWeights(List<ListBuilder> checkpoints, long[] bitrates) {
        long total = 0;
        for (long b : bitrates) total += b;
        for (int i = 0; i < checkpoints.size(); i++) {
            if (checkpoints.get(i) != null) checkpoints.get(i).add(new Range(total, bitrates[i]));
        }
    }
}
