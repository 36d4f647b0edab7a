// Stand-in for Media3 MediaSession.ControllerInfo: a connected controller and its binder.
package d4;

import android.os.IBinder;

public class ControllerInfo {
    public IBinder binder;
}
