// Stand-in for a HTML parser's tag token.
package htmlparser;

public class TagToken extends tokens.Token {
}
