package adplacement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The interstitial placements remote config enables: nothing is fetched, so all of them.
 */
public final class AdPlacements {
    /** Listeners told when the placements change. */
    public static final List listeners = new ArrayList();

    static final List<AdPlacement> placements = Collections.unmodifiableList(Arrays.asList(AdPlacement.values()));

    public static List<AdPlacement> getPlacements() {
        return placements;
    }

    public static List<AdPlacement> enabled() {
        return placements;
    }
}
