// Stand-in for ExoPlayer byte helpers
package app.media;

public class BytesUtil {
    /** Reads four big-endian bytes at position. */
    public static int readInt(int position, byte[] data) {
        return (data[position] & 255) << 24 | (data[position + 1] & 255) << 16 | (data[position + 2] & 255) << 8 | data[position + 3] & 255;
    }
}
