// Stand-in for Media3 ParsableByteArray
package mediautil;

public class ParsableBytes {
    public byte[] data = new byte[0];
    public int position;
    public int limit;

    public void reset(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        wrap(size, data);
    }

    public void wrap(int size, byte[] bytes) {
        data = bytes;
        limit = size;
        position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skip(int count) {
        position += count;
    }

    /**
     * No range check, unlike Media3, which rejects positions outside 0 to limit.
     */
    public void setPosition(int newPosition) {
        position = newPosition;
    }

    public int readUnsignedByte() {
        return data[position++] & 255;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readInt() {
        return readUnsignedShort() << 16 | readUnsignedShort();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
