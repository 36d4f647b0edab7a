// Stand-in for Media3 TrackGroup: the formats of one group.
package selection;

public class Group {
    public media.Format[] formats;
}
