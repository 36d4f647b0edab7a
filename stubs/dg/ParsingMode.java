// Stand-in for an HLS playlist parser's mode: the default skips attributes it does not know.
package dg;

public class ParsingMode {
    public static final ParsingMode DEFAULT = new ParsingMode(true);
    public final boolean allowUnknownTags;

    ParsingMode(boolean allowUnknownTags) {
        this.allowUnknownTags = allowUnknownTags;
    }
}
