// Stand-in for an HLS playlist parser for #EXTM3U playlists.
package dg;

import java.io.InputStream;

public class ExtendedPlaylistParser extends PlaylistParser {
    public ExtendedPlaylistParser(InputStream stream) {
        super(stream);
    }
}
