// Stand-in for Media3 ExoPlaybackException.
package app.tasks;

public class ExoPlaybackException extends u1.PlaybackException {
    /** Error type: 0 source, 1 renderer, 2 unexpected. */
    public int type;

    public ExoPlaybackException() {
        super(null, null);
    }
}
