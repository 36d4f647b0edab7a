// Stand-in for Media3 DashManifest
package f2;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

public class DashManifest {
    public final List periods = new ArrayList();
    public boolean dynamic;
    public long publishTimeMs;
    public Uri location;
    public com.google.android.gms.internal.ads.UtcTimingElement utcTiming;

    public Period getPeriod(int index) {
        return (Period) periods.get(index);
    }

    /** One period of the manifest. */
    public static class Period {
        public long startMs;
    }
}
