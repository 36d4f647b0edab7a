// Stand-in for Media3 DASH Representation.SingleSegmentRepresentation.
package dash;

public class SingleSegmentRepresentation extends Representation {
    public android.net.Uri uri;
}
