// Stand-in for an HLS playlist parser's media playlist
package eg;

import java.util.ArrayList;
import java.util.List;

public class MediaPlaylist {
    public final List segments = new ArrayList();
}
