// Stand-in for a M3U playlist library's parse result.
package playlist;

public class ParsedPlaylist {
    public Object masterPlaylist;
    public MediaPlaylist mediaPlaylist;

    public boolean hasMasterPlaylist() {
        return masterPlaylist != null;
    }

    public boolean hasMediaPlaylist() {
        return mediaPlaylist != null;
    }
}
