// Stand-in for Glide's GifDrawableBytesTranscoder.
package transcode;

public class GifBytesTranscoder {
    public GifBytesTranscoder(int kind) {
    }
}
