// Stand-in for Glide RecyclableBufferedInputStream
package decoder;

public class BufferedImageStream {
    public byte[] buffer = new byte[0];
    public int markLimit;
}
