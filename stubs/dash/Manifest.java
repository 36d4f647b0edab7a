// Stand-in for Media3 DashManifest.
package dash;

import java.util.ArrayList;
import java.util.List;

public class Manifest {
    public boolean dynamic;
    public long minBufferTimeMs;
    public List periods = new ArrayList();

    public Period getPeriod(int index) {
        return (Period) periods.get(index);
    }

    /**
     * Reads a stored field, whereas DashManifest derives it from period start times.
     */
    public long getPeriodDuration(int index) {
        return getPeriod(index).durationUs;
    }
}
