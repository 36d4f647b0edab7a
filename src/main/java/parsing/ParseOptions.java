package parsing;

/** How an image was decoded (kind 2: full size). */
public class ParseOptions {
    public final int kind;

    public ParseOptions(int kind) {
        this.kind = kind;
    }
}
