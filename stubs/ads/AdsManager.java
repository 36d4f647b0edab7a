// Stand-in for the consent SDK's manager (AdsManager): one per process, with the executor its requests run on.
package ads;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdsManager {
    static AdsManager instance;

    public final Object host = new AppLogger(this);
    public final Object executor = Executors.newSingleThreadExecutor();

    public static synchronized AdsManager from(Context context) {
        if (instance == null) instance = new AdsManager();
        return instance;
    }
}
