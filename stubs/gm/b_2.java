// Stand-in for the crash reporter's non-fatal logging
package gm;

import android.util.Log;

public class b_2 {
    public static void g(Throwable error) {
        Log.w("App", error);
    }
}
