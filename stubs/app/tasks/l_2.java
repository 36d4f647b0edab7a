// Stand-in for Media3 ExoPlaybackException.
package app.tasks;

public class l_2 extends u1.q0_2 {
    /** Error type: 0 source, 1 renderer, 2 unexpected. */
    public int B;

    public l_2() {
        super(null, null);
    }
}
