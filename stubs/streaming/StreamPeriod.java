// Stand-in for Media3 HlsMediaPeriod: its wrappers, pending count, groups and callback.
package streaming;

import mediasource.LoadCallback;
import mediasource.Loadable;
import mediasource.TrackGroups;

public class StreamPeriod implements Loadable {
    public int pendingPrepareCount;
    public StreamWrapper[] wrappers;
    public TrackGroups trackGroups;
    public Callback callback;

    /** Told when the period is prepared and when it wants to load more. */
    public interface Callback extends LoadCallback {
        void onPrepared(StreamPeriod period);
    }
}
