// Stand-in for an HLS playlist parser's error: a code and the tag being parsed.
package dg;

public class PlaylistParseException extends Exception {
    public final int code;

    public PlaylistParseException(int code, String tag) {
        super("Parse error " + code + (tag != null ? " in " + tag : ""));
        this.code = code;
    }

    /** An error naming the offending text. */
    public static PlaylistParseException create(String tag, int code, String text) {
        PlaylistParseException e = new PlaylistParseException(code, tag);
        e.initCause(new IllegalArgumentException(text));
        return e;
    }
}
