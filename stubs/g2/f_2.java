// Stand-in for Media3 DefaultDrmSessionManager: prepare count, playback looper and sessions.
package g2;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class f_2 {
    public int I;
    public Looper M;
    public final Set G = new HashSet();

    public Object a(Looper looper, Object eventDispatcher, format.FormatMeta format, boolean shouldReleasePreacquired) {
        return null;
    }
}
