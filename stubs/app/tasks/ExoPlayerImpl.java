// Stand-in for Media3 ExoPlayerImpl: the state fields the player runnables update.
package app.tasks;

import java.util.ArrayList;
import java.util.List;

public class ExoPlayerImpl {
    public int b0;
    public u1.t0_2 h0;
    public u1.k0_2 j0;
    public int c0;
    public boolean d0;
    public int e0;
    public PlaybackInfo F0;
    public int G0;
    public long H0;
    public final List J = new ArrayList();
    public final u1.Period I = new u1.Period();
    public u1.r1_2 D0;
    public final Listeners G = new Listeners();
    public c2.DefaultAnalyticsCollector M;

    /** Applies a new playback info and tells listeners. */
    public void c2(PlaybackInfo info, int reason, int playWhenReadyReason, boolean discontinuity, int discontinuityReason,
            long discontinuityPositionUs, int mediaItemIndex, boolean repeat) {
        F0 = info;
    }

    /** Player listeners, told of events by number. */
    public static class Listeners {
        public void e(int event, Object payload) {
        }
    }
}
