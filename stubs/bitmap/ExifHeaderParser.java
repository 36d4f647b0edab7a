// Stand-in for Glide's ExifInterfaceImageHeaderParser.
package bitmap;

public class ExifHeaderParser {
}
