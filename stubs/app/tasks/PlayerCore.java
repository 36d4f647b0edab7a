// Stand-in for Media3 player internals
package app.tasks;

public class PlayerCore {
    public static final int STATE_FLAG = 1;

    /** Listeners told of the stand-in's events (added by the video player screen). */
    public final java.util.ArrayList<u1.PlayerListener> listeners = new java.util.ArrayList<>();
    /** The video format; the stand-in decodes nothing, so none is known. */
    public u1.Format k0;
    public media.FormatMeta videoFormat;
    public boolean playing;
    public float speed = 1f;
    /** The track groups of the media as the engine reports them; the stand-in decodes none itself. */
    public final java.util.ArrayList<u1.TrackGroup> trackGroups = new java.util.ArrayList<>();
    /** The audio session the engine plays its sound in (set by the app before prepare). */
    public int audioSessionId;
    private q2.Parameters parameters;

    /** Opens media; the stand-in decodes nothing and reports the ready state (3) at once. */
    public void prepare(android.net.Uri uri) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            for (u1.PlayerListener listener : new java.util.ArrayList<>(listeners)) {
                listener.onPlaybackStateChanged(3);
            }
        });
    }

    /** Unknown duration (C.TIME_UNSET). */
    public long getDuration() {
        return -9223372036854775807L;
    }

    /** Checks the calling thread; the stand-in runs on the main thread only. */
    public void f2() {
    }

    public void verifyThread() {
    }

    /** Play. */
    public void d0() {
        setPlaying(true);
    }

    public void setPlaying(boolean play) {
        if (playing != play) {
            playing = play;
            for (u1.PlayerListener listener : new java.util.ArrayList<>(listeners)) {
                listener.onIsPlayingChanged(play);
            }
        }
    }

    /** Sets the playback speed. */
    public void A0(float speed) {
        this.speed = speed;
    }

    /** The track selection parameters. */
    public Object T0() {
        return parameters;
    }

    public void S0(q2.Parameters parameters) {
        this.parameters = parameters;
    }
}
