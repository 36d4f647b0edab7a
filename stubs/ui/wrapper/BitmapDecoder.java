// Stand-in for Media3's image decoder: takes back output buffers.
package ui.wrapper;

public interface BitmapDecoder {
    void releaseOutput(BitmapTarget target);
}
