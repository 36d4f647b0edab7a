// Stand-in for Media3 Timeline.
package u1;

public class Timeline {
    /** Whether the timeline holds no windows; the player stand-in has none. */
    public boolean isEmpty() {
        return true;
    }

    /** Fills period with the period of the given uid. */
    public void getPeriodByUid(Object periodUid, Period period) {
    }
}
