// Stand-in for ExoPlayer's ImageDecoder.Factory.
package ui.wrapper;

public interface ImageDecoderFactory {
}
