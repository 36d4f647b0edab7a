// Stand-in for Media3 DashMediaSource
package e2;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.io.IOException;

public class DashMediaSource {
    public final Policy m = new Policy();
    public final Events q = new Events();
    public final Loader A = new Loader();
    public f2.DashManifest H;
    public boolean I = true;
    public long J, K, L, N = -9223372036854775807L;
    public int M, O;
    public final Handler D = new Handler(Looper.getMainLooper());
    public Runnable v = () -> { };
    public IOException C;
    public final Object t = new Object();
    public Uri F;
    public Object z;

    public void w(r2.ParsingLoadable loadable, long elapsed, long duration) {
    }

    public void x(boolean scheduleRefresh) {
    }

    public void v() {
    }

    /** Load error policy. */
    public static class Policy {
        /**
         * Always 3, whatever the data type, unlike Media3's default policy, which gives 6 for
         * progressive live loads.
         */
        public int D(int dataType) {
            return 3;
        }
    }

    /** Load event dispatcher. */
    public static class Events {
        public void q(n2.r info, int type, int track, Object format, int reason, Object data, long start, long end) {
        }

        public void t(n2.r info, int type, IOException error, boolean canceled) {
        }

        public void v(n2.r info, int type, int track, Object format, int reason, Object data, long start, long end) {
        }
    }

    /** Runs loads. */
    public static class Loader {
        /**
         * Starts no load and returns 0.
         */
        public long f(r2.ParsingLoadable loadable, Object callback, int retries) {
            return 0L;
        }
    }
}
