// Stand-in for Media3 DashManifest
package f2;

import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

public class DashManifest {
    public final List m = new ArrayList();
    public boolean d;
    public long h;
    public Uri k;
    public com.google.android.gms.internal.ads.UtcTimingElement i;

    public Period b(int index) {
        return (Period) m.get(index);
    }

    /** One period of the manifest. */
    public static class Period {
        public long b;
    }
}
