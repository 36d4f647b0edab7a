// Stand-in for Media3 ParsableByteArray: reads bytes of an array at a position.
package bytes;

import java.nio.charset.Charset;

public class ByteReader {
    public byte[] data;
    public int position;
    public int limit;

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public ByteReader(int size) {
        this(new byte[size]);
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public String readString(int length, Charset charset) {
        String s = new String(data, position, length, charset);
        position += length;
        return s;
    }

    /**
     * Neither this nor setPosition checks the range, whereas Media3 rejects a position outside 0
     * to limit.
     */
    public void skipBytes(int count) {
        position += count;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
