// Stand-in for Media3 Timeline.
package u1;

public class g1 {
    /** Whether the timeline holds no windows; the player stand-in has none. */
    public boolean r() {
        return true;
    }

    /** Fills period with the period of the given uid. */
    public void i(Object periodUid, e1 period) {
    }
}
