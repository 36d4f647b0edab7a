// Stand-in for Media3 queued request
package g2;

import android.os.Handler;
import android.os.Looper;

public class c_2 {
    public Owner b = new Owner();
    public t_2 y;
    public Handler s = new Handler(Looper.getMainLooper());

    public void k(Exception error, int code) {
    }

    /** The request's owner. */
    public static class Owner {
        public t_2 r() {
            return new t_2();
        }
    }
}
