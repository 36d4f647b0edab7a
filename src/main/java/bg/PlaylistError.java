package bg;

/** Why a playlist could not be had: kind (1 parse, 2 network, 3 HTTP status) and the status code. */
public class PlaylistError {
    public final int kind;
    public final int code;

    public PlaylistError(int kind, int code) {
        this.kind = kind;
        this.code = code;
    }
}
