// Stand-in for the HLS parser's playlist: a master or a media playlist.
package hlsmodel;

public class ParsedPlaylist {
    public int compatibilityVersion;
    public boolean extended;
    public MasterList masterPlaylist;
    public SegmentList mediaPlaylist;

    public boolean hasMaster() {
        return masterPlaylist != null;
    }

    public boolean hasMedia() {
        return mediaPlaylist != null;
    }
}
