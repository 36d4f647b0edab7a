// Stand-in for Media3 PlaybackInfo: timeline, period id and positions.
package app.tasks;

public class PlaybackInfo {
    public u1.Timeline a;
    public PeriodId b;
    public long d;
    public long r;

    /** Stand-in for Media3 MediaPeriodId. */
    public static class PeriodId {
        public Object a;

        public boolean b() {
            return false;
        }
    }
}
