// Stand-in for Media3 Player.Listener: every event is a default no-op.
package u1;

import java.util.List;

public interface PlayerListener {
    default void onIsPlayingChanged(boolean isPlaying) {}
    default void onPlayerErrorChanged(PlaybackException error) {}
    default void onPlayerError(PlaybackException error) {}
    default void U(int reason) {}
    default void J(boolean loading) {}
    default void w(List cues) {}
    default void r(w1.CueGroup cues) {}
    default void C(r1_2 timeline) {}
    default void b(boolean skipSilence) {}
    default void u() {}
    default void P(t0_2 metadata) {}
    default void M(m0_2 parameters) {}
    default void Q(f_2 deviceInfo) {}
    default void a(int sessionId) {}
    default void F(int reason, h0_2 mediaItem) {}
    default void y(k0_2 commands) {}
    default void z(int volume, boolean muted) {}
    default void s(boolean shuffle) {}
    default void e(int repeatMode) {}
    default void x(int reason, boolean playWhenReady) {}
    default void L(int width, int height) {}
    default void v(boolean available) {}
    default void N(k0_2 commands) {}
    default void A(float volume) {}
    default void H(r0_2 events) {}
    default void I(o1_2 videoSize) {}
    default void D(Timeline timeline, int reason) {}
    default void t(m1_2 parameters) {}
    default void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {}
    default void onPlaybackStateChanged(int playbackState) {}
    default void O(u0_2 error) {}
}
