// Stand-in for Media3 DASH Representation.MultiSegmentRepresentation.
package dash;

public class MultiSegmentRepresentation extends Representation {
    public MultiSegmentBase segmentBase;
}
