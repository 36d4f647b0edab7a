package match;

/** A filter pattern; a wildcard one treats each '^' as one separator character. */
public final class MatchPattern {
    public final String text;
    public final boolean wildcard;

    public MatchPattern(String text) {
        this.text = text;
        this.wildcard = text.indexOf('^') >= 0;
    }
}
