// Stand-in for Media3 PlaybackException.
package u1;

public class PlaybackException extends Exception {
    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
