// Stand-in for the Custom Tabs service proxy: calls go to the remote binder.
package tabservice;

import android.os.IBinder;

public final class TabsServiceProxy implements TabsService {
    public IBinder remote;
}
