// Stand-in for an HLS playlist parser's result: either a master or a media playlist.
package eg;

public class Playlist {
    public g_2 master;
    public j_2 media;

    public boolean isMaster() {
        return master != null;
    }

    public boolean isMedia() {
        return media != null;
    }
}
