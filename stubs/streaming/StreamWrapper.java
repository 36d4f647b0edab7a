// Stand-in for Media3 HlsSampleStreamWrapper: its track groups once prepared.
package streaming;

import mediasource.Loadable;
import mediasource.TrackGroups;

public class StreamWrapper implements Loadable {
    public TrackGroups trackGroups;

    public void ensurePrepared() {
        if (trackGroups == null) {
            throw new IllegalStateException();
        }
    }
}
