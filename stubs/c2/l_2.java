// Stand-in for Media3 PlaybackStatsListener state: the fields set by listener events.
package c2;

public class l_2 {
    public boolean u;
    public int k;
}
