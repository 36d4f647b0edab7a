// Stand-in for ExoPlayer's DashManifest: periods with their adaptation sets.
package manifest;

import java.util.ArrayList;
import java.util.List;

public class StreamManifest {
    public final List periods = new ArrayList();

    /** Stand-in for a DASH Period: its adaptation sets. */
    public static class Period {
        public final List trackSets = new ArrayList();
    }

    public Period getPeriod(int index) {
        return (Period) periods.get(index);
    }
}
