// Stand-in for Media3 ParsableByteArray: data holds the bytes, position the read position.
package x1;

public class ParsableByteArray {
    public byte[] data = new byte[0];
    public int position;
    private int limit;

    /** Uses data, limited to length, from the start. */
    public void reset(int length, byte[] data) {
        this.data = data;
        limit = length;
        position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Bytes left to read. */
    public int bytesLeft() {
        return limit - position;
    }

    /** Reads a big-endian int. */
    public int readInt() {
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16 | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }

    public void skipBytes(int count) {
        position += count;
    }
}
