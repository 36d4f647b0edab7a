package bg;

/** Carries a PlaylistError out of a playlist fetch. */
public class PlaylistException extends RuntimeException {
    public final PlaylistError error;

    public PlaylistException(PlaylistError error) {
        super("Playlist error " + error.kind + "/" + error.code);
        this.error = error;
    }
}
