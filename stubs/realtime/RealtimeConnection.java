// Stand-in for Firebase Remote Config realtime handler: never connects
package realtime;

import android.content.Context;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public class RealtimeConnection {
    public RealtimeConnection(platform.AppHandle app, installations.InstallationsClient installations, FetchHandler fetch, CacheClient cache, Context context, Set listeners, MetadataClient metadata, ScheduledExecutorService executor) {
    }

    /**
     * Empty here, unlike Firebase, which opens a realtime stream.
     */
    public void connect(long delayMillis) {
    }
}
