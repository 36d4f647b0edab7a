// Stand-in for Glide's GifDecoder.
package frames;

public class FrameSource {
}
