// Stand-in for Media3 DASH AdaptationSet.
package dash;

import java.util.ArrayList;
import java.util.List;

public class AdaptationSet {
    public int type;
    public List representations = new ArrayList();
}
