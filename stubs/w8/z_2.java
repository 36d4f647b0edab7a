// Stand-in for the consent SDK's main-thread helper: a is the main handler, a() checks the thread.
package w8;

import android.os.Handler;
import android.os.Looper;

public class z_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called on the main thread");
        }
    }
}
