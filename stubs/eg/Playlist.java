// Stand-in for an HLS playlist parser's result: either a master or a media playlist.
package eg;

public class Playlist {
    public MasterPlaylist master;
    public MediaPlaylist media;

    public boolean isMaster() {
        return master != null;
    }

    public boolean isMedia() {
        return media != null;
    }
}
