// Stand-in for a HTML parser's token base; see htmlparser.Token.
package tokens;

public class Token extends htmlparser.Token {
}
