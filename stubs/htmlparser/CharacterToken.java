// Stand-in for a HTML parser's character token.
package htmlparser;

public class CharacterToken extends tokens.Token {
    public String data;

    @Override
    public void reset() {
        data = null;
    }
}
