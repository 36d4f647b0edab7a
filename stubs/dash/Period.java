// Stand-in for Media3 DASH Period.
package dash;

import java.util.ArrayList;
import java.util.List;

public class Period {
    public long durationUs;
    public List adaptationSets = new ArrayList();
}
