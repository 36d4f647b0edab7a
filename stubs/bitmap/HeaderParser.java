// Stand-in for Glide's DefaultImageHeaderParser.
package bitmap;

public class HeaderParser {
}
