// Stand-in for AndroidX ViewCompat
package t0;

import android.view.View;
import java.util.WeakHashMap;

public class w0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    public static void i(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
