// Stand-in for a renamed HTML parser's tag token.
package htmlparser;

public class TagToken extends tokens.Token {
}
