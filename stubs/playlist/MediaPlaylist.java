// Stand-in for a M3U playlist library's media playlist.
package playlist;

import java.util.ArrayList;
import java.util.List;

public class MediaPlaylist {
    public final List tracks = new ArrayList();
}
