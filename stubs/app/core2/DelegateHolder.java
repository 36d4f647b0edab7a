// Stand-in for AndroidX GestureDetectorCompat; host is the toolbar when it serves as a menu click handler.
package app.core2;

import android.content.Context;
import android.view.GestureDetector;

public class DelegateHolder {
    public final GestureDetector detector;
    public Object host;

    public DelegateHolder(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }
}
