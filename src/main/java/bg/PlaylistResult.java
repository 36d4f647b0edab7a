package bg;

import eg.Playlist;
import sf.MediaRequest;

/** The outcome of fetching a playlist: the playlist or the error. */
public class PlaylistResult {
    public final MediaRequest request;
    public final Playlist playlist;
    public final PlaylistError error;

    public PlaylistResult(MediaRequest request, Playlist playlist, PlaylistError error) {
        this.request = request;
        this.playlist = playlist;
        this.error = error;
    }
}
