// Stand-in for ExoPlayer's ParsableByteArray: a byte array read from a position.
package mediautil;

public class ByteReader {
    public byte[] data;
    public int position;

    public ByteReader(int size) {
        data = new byte[size];
    }

    public void seek(int position) {
        this.position = position;
    }

    /**
     * Counts to the array end; ExoPlayer's version counts to a separate limit.
     */
    public int bytesLeft() {
        return data.length - position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /**
     * No bound check here, unlike ExoPlayer's skipBytes.
     */
    public void skipBytes(int count) {
        position += count;
    }

    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    /** Reads a big-endian int. */
    public int readInt() {
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | data[position + 3] & 0xFF;
        position += 4;
        return value;
    }

    /** Reads a little-endian unsigned int. */
    public long readLittleEndianUnsignedInt() {
        long value = (data[position] & 0xFFL) | (data[position + 1] & 0xFFL) << 8
                | (data[position + 2] & 0xFFL) << 16 | (data[position + 3] & 0xFFL) << 24;
        position += 4;
        return value;
    }
}
