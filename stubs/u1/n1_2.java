// Stand-in for Media3 Tracks.Group: the media track group (v) and whether it adapts (w).
package u1;

public class n1_2 {
    public TrackGroup v;
    public boolean w;
}
