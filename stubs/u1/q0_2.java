// Stand-in for Media3 PlaybackException.
package u1;

public class q0_2 extends Exception {
    public q0_2(String message, Throwable cause) {
        super(message, cause);
    }
}
