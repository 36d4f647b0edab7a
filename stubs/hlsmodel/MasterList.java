// Stand-in for the HLS parser's master playlist.
package hlsmodel;

import java.util.ArrayList;
import java.util.List;

public class MasterList {
    public List variants = new ArrayList();
    public List iFrames = new ArrayList();
    public List renditions = new ArrayList();
}
