// Stand-in for a HTML parser's token (jsoup-like); type 6 is end of input.
package htmlparser;

public class Token {
    public int type;

    public void reset() {
    }
}
