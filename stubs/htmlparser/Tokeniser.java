// Stand-in for a HTML parser's tokeniser: the whole input as one character token, then end of input.
package htmlparser;

public class Tokeniser {
    public final CharReader reader;
    public BuilderState state = BuilderState.Initial;
    public boolean emitPending;
    public final StringBuilder charsBuilder = new StringBuilder();
    public final CharacterToken charToken = new CharacterToken();
    public String charsString;
    public tokens.Token pendingToken = new tokens.Token();

    public Tokeniser(CharReader reader, ErrorList errors) {
        this.reader = reader;
        charsString = reader.text.isEmpty() ? null : reader.text;
        pendingToken.type = 6;
        emitPending = true;
    }
}
