// Stand-in for an HLS playlist parser's text encodings.
package dg;

public enum Encoding {
    UTF_8("UTF-8");

    public final String charsetName;

    Encoding(String charsetName) {
        this.charsetName = charsetName;
    }
}
