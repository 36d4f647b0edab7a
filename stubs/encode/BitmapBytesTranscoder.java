// Stand-in for Glide's BitmapBytesTranscoder.
package encode;

public class BitmapBytesTranscoder {
    public BitmapBytesTranscoder(int quality, boolean flag) {
    }
}
