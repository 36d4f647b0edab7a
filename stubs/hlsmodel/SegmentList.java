// Stand-in for the HLS parser's media playlist.
package hlsmodel;

import java.util.ArrayList;
import java.util.List;

public class SegmentList {
    public StartPoint startData;
    public List tracks = new ArrayList();
}
