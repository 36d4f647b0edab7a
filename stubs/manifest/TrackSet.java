// Stand-in for ExoPlayer's AdaptationSet: its representations.
package manifest;

import java.util.ArrayList;
import java.util.List;

public class TrackSet {
    public final List tracks = new ArrayList();
}
