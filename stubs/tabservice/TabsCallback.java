// Stand-in for the Custom Tabs callback: a local binder the browser calls back on.
package tabservice;

import android.os.Binder;
import android.os.IBinder;

public final class TabsCallback extends Binder {
    public IBinder asBinder() {
        return this;
    }
}
