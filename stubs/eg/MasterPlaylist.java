// Stand-in for an HLS playlist parser's master playlist
package eg;

import java.util.ArrayList;
import java.util.List;

public class MasterPlaylist {
    public final List variants = new ArrayList();
    public final List renditions = new ArrayList();
}
