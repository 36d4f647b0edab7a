package adconfig;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Interstitial placements the browser may show. */
public final class AdPlacements {
    public static final List LIST = Collections.unmodifiableList(Arrays.asList("web_browsing_interstitial"));
}
